/*
 * Deferred factory whose result depends on variant: 0 turns the String source into a mutable state
 * under StatePolicy.INSTANCE, and any other value reads source as a Loader.Builder and returns the
 * DiskStore kept in SharedDiskCache.cache, building it in a subdirectory of the context's cache
 * directory on first use.
 */
package app.ui;

import android.content.Context;

import java.io.File;

import disk.DiskStore;
import disk.DiskStoreSpec;
import files.FileUtils;
import imagecache.ContextUtils;
import imagecache.SharedDiskCache;
import images.Loader;
import kotlin.jvm.functions.Function0;
import paths.FilePath;
import app.runtime.MutableStateFactory;
import state.StatePolicy;

public final class DeferredLoader implements Function0 {
   public final int variant;
   public final Object source;

   public DeferredLoader(Object source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Only 0 is matched, so every other variant, negatives included, takes the disk branch and
      // needs a Loader.Builder source, or the cast throws ClassCastException.
      switch (this.variant) {
         case 0:
            {
               StatePolicy policy = StatePolicy.INSTANCE;
               return MutableStateFactory.create((String)this.source, policy);
            }
         default:
            {
               Loader.Builder builder = (Loader.Builder)this.source;
               SharedDiskCache lock = SharedDiskCache.INSTANCE;
               Context context = builder.context;
               DiskStore cache;
               // The disk cache is shared and created only once
               synchronized (lock) {
                  cache = SharedDiskCache.cache;
                  // Checking and assigning SharedDiskCache.cache under one lock lets racing
                  // callers build at most one DiskStore; later callers return the stored one.
                  if (cache == null) {
                     DiskStoreSpec.Builder cacheBuilder = new DiskStoreSpec.Builder();
                     File directory = FileUtils.subdirectory(ContextUtils.cacheDirectory(context));
                     String separator = FilePath.SEPARATOR;
                     cacheBuilder.directory = FilePath.Companion.of(directory);
                     cache = cacheBuilder.build();
                     SharedDiskCache.cache = cache;
                  }
               }
               return cache;
            }
      }
   }
}
