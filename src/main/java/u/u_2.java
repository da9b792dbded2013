/*
 * Int-to-int hash map with open addressing: each slot has one metadata byte, eight packed per long
 * in a, where 128 marks empty, 254 deleted, 255 the sentinel after the last slot and 0 to 127 a
 * live entry's tag; the first 7 slot bytes are mirrored after the sentinel. Method f allocates, d
 * clears, e finds the first empty or deleted slot, and g inserts or overwrites. Field e counts
 * entries; field f counts how many more may take empty slots before g must reclaim or grow.
 */
package u;

import kotlin.ULong;

public final class u_2 extends g_2 {
    public int f;

    public u_2() {
        // P_2.e(6) is 6, which f rounds to capacity 7, setting the room counter to 6 minus e.
        f(P_2.e(6));
    }

    public final void d() {
        e = 0;
        long[] metadata = this.a;
        if (metadata != P_2.a) {
            g9.d_2.o(metadata);
            long[] filled = this.a;
            int capacity = this.d;
            int index = capacity >> 3;
            long word = filled[index];
            // sentinel byte right after the last slot
            long sentinel = 255L << ((capacity & 7) << 3);
            filled[index] = word & ~sentinel | sentinel;
        }
        // Keys and values stay in their arrays, since only metadata marks a slot live; with e at 0
        // the room counter returns to P_2.a(capacity).
        f = P_2.a(this.d) - e;
    }

    public final int e(int hash) {
        int mask = this.d;
        int slot = hash & mask;
        int step = 0;
        while (true) {
            // read 8 metadata bytes starting at slot and look for an empty or deleted one
            long[] metadata = this.a;
            int wordIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // When shift is 0 the mask -(long)shift >> 63 is 0; Java reduces a shift by 64 to 0,
            // so without it the whole next word would be ORed in.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Top bit set and lowest bit clear holds for 128 and 254, but not for the sentinel 255
            // or any tag below 128.
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                // Wrapping through the mask maps mirrored bytes back: at capacity 7 a probe from
                // slot 7, the sentinel, that finds byte 8 free returns (7 + 1) & 7 = 0.
                return slot + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }
            step += 8;
            slot = slot + step & mask;
        }
    }

    public final void f(int initialCapacity) {
        int max;
        if (initialCapacity > 0) {
            max = Math.max(7, P_2.d(initialCapacity));
        } else {
            max = 0;
        }
        d = max;
        long[] metadata;
        if (max == 0) {
            metadata = P_2.a;
        } else {
            // Bytes for the slots, the sentinel and 7 mirrors, rounded up to whole longs: capacity
            // 7 takes 2 longs, 15 takes 3.
            metadata = new long[(max + 15 & ~7) >> 3];
            g9.d_2.o(metadata);
        }
        this.a = metadata;
        int index = max >> 3;
        long word = metadata[index];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[index] = word & ~sentinel | sentinel;
        f = P_2.a(d) - e;
        b = new int[max];
        c_4 = new int[max];
    }

    public final void g(int key, int value) {
        int scrambled = key * -862048943;
        int hash = scrambled ^ scrambled << 16;
        // The bits above the low 7 choose the starting slot; the low 7 bits become the tag.
        int probeStart = hash >>> 7;
        int tag = hash & 0x7f;
        int mask = this.d;
        int slot = probeStart & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.a;
            int wordIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            long tagBits = tag;
            // bytes of the group that carry the key's tag
            long matched = group ^ tagBits * 72340172838076673L;
            // Flags bytes equal to the tag; a flag only means the tag matches, so the stored key
            // is checked before the slot is used.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int target;
                if (candidates != 0L) {
                    target = slot + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                    if (this.b[target] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: the key may still be further along
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        step += 8;
                        slot = slot + step & mask;
                        break;
                    }
                    // Key absent: take the first empty or deleted slot from the original start.
                    int freeSlot = e(probeStart);
                    // Room is needed only when f is 0 and the chosen slot is not deleted, because
                    // filling a deleted slot leaves f unchanged.
                    if (this.f == 0 && (this.a[freeSlot >> 3] >> ((freeSlot & 7) << 3) & 0xffL) != 254L) {
                        int capacity = this.d;
                        rehash:
                        {
                            if (capacity > 8) {
                                long size = this.e;
                                ULong.Companion companion = ULong.Companion;
                                // Unsigned comparison: above capacity 8, while size is at most
                                // 25/32 of capacity, deleted slots are turned empty in place
                                // instead of growing; at capacity 31 that holds up to 24 entries.
                                if (Long.compare(size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                                    // turn deleted slots back into empty ones instead of growing
                                    long[] table = this.a;
                                    int tableCapacity = this.d;
                                    int cleared = 0;
                                    for (int index = 0; index < tableCapacity; index++) {
                                        int word = index >> 3;
                                        long bits = table[word];
                                        int byteShift = (index & 7) << 3;
                                        if ((bits >> byteShift & 0xffL) == 254L) {
                                            long[] current = this.a;
                                            current[word] = current[word] & ~(255L << byteShift) | 128L << byteShift;
                                            int currentCapacity = this.d;
                                            // At capacity 15, slot 0 mirrors to byte 16 and slot 3
                                            // to 19, just past the sentinel at 15; slots 7 and
                                            // above map to themselves.
                                            int mirror = (index - 7 & currentCapacity) + (currentCapacity & 7);
                                            int mirrorWord = mirror >> 3;
                                            int mirrorShift = (mirror & 7) << 3;
                                            current[mirrorWord] = current[mirrorWord] & ~(255L << mirrorShift) | 128L << mirrorShift;
                                            cleared++;
                                        }
                                    }
                                    this.f += cleared;
                                    break rehash;
                                }
                            }
                            // grow the table and move every live entry
                            int newCapacity = P_2.c(this.d);
                            long[] oldMetadata = this.a;
                            int[] oldKeys = this.b;
                            int[] oldValues = this.c_4;
                            int oldCapacity = this.d;
                            f(newCapacity);
                            int[] newKeys = this.b;
                            int[] newValues = this.c_4;
                            for (int index = 0; index < oldCapacity; index++) {
                                // Only bytes below 128 are live tags; empty and deleted bytes are
                                // 128 or more and are not carried over.
                                if ((oldMetadata[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                    int movedKey = oldKeys[index];
                                    int movedScrambled = movedKey * -862048943;
                                    int movedHash = movedScrambled ^ movedScrambled << 16;
                                    int destination = e(movedHash >>> 7);
                                    long movedTag = movedHash & 0x7f;
                                    long[] current = this.a;
                                    int word = destination >> 3;
                                    int byteShift = (destination & 7) << 3;
                                    current[word] = current[word] & ~(255L << byteShift) | movedTag << byteShift;
                                    int currentCapacity = this.d;
                                    int mirror = (destination - 7 & currentCapacity) + (currentCapacity & 7);
                                    int mirrorWord = mirror >> 3;
                                    int mirrorShift = (mirror & 7) << 3;
                                    current[mirrorWord] = current[mirrorWord] & ~(255L << mirrorShift) | movedTag << mirrorShift;
                                    newKeys[destination] = movedKey;
                                    newValues[destination] = oldValues[index];
                                }
                            }
                        }
                        freeSlot = e(probeStart);
                    }
                    this.e++;
                    int growthLimit = this.f;
                    long[] table = this.a;
                    int word = freeSlot >> 3;
                    long bits = table[word];
                    int byteShift = (freeSlot & 7) << 3;
                    // f drops only when the slot was empty (128); reusing a deleted slot (254)
                    // leaves it, matching the test before growth.
                    this.f = growthLimit - ((bits >> byteShift & 0xffL) == 128L ? 1 : 0);
                    table[word] = bits & ~(255L << byteShift) | tagBits << byteShift;
                    int capacityNow = this.d;
                    int mirror = (freeSlot - 7 & capacityNow) + (capacityNow & 7);
                    int mirrorWord = mirror >> 3;
                    int mirrorShift = (mirror & 7) << 3;
                    table[mirrorWord] = table[mirrorWord] & ~(255L << mirrorShift) | tagBits << mirrorShift;
                    target = ~freeSlot;
                }
                // Undoes the complement taken for a new slot; the index of a matched existing key
                // is already non-negative.
                if (target < 0) {
                    target ^= 0xffffffff;
                }
                this.b[target] = key;
                this.c_4[target] = value;
                return;
            }
        }
    }
}
