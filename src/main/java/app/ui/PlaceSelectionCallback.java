/*
 * Callback that turns the current values of three MutableStates into a SaveProfileData and passes
 * it to onSelected. invoke reads the name and address Strings and the PlaceComponents, copies its
 * geo point into a GeoPoint and its address components into AddressComponentItem2 objects, and
 * wraps these with the place id, name and geofence radius in a PlaceComponents2, returning
 * Unit.INSTANCE after onSelected runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import maps.GeoLocation;
import app.purchases.AddressComponentItem2;
import models.GeoPoint;
import app.purchases.PlaceComponents2;
import app.purchases.SaveProfileData;

import se.lordevik.entities.AddressComponentItem;
import se.lordevik.entities.PlaceComponents;

public final class PlaceSelectionCallback implements Function0 {
   public final Function1 onSelected;
   public final MutableState nameState;
   public final MutableState addressState;
   public final MutableState placeState;

   public PlaceSelectionCallback(Function1 onSelected, MutableState nameState, MutableState addressState, MutableState placeState) {
      this.onSelected = onSelected;
      this.nameState = nameState;
      this.addressState = addressState;
      this.placeState = placeState;
   }

   @Override
   public final Object invoke() {
      String name = (String)this.nameState.getValue();
      String address = (String)this.addressState.getValue();
      // placeState must hold a PlaceComponents; a null value fails with NullPointerException on
      // the next call, before onSelected runs.
      PlaceComponents place = (PlaceComponents)this.placeState.getValue();
      GeoLocation placeGeoPoint = place.getPlaceGeoPoint();
      GeoPoint geoPoint = null;
      GeoLocation location;
      // A missing geo point leaves location, and later geoPoint, null instead of failing;
      // otherwise latitude and longitude carry over unchanged.
      if (placeGeoPoint != null) {
         double latitude = placeGeoPoint.latitude;
         double longitude = placeGeoPoint.longitude;
         location = new GeoLocation(latitude, longitude);
      } else {
         location = null;
      }

      Object placeCompanion = PlaceComponents2.Companion;
      String placeId = place.getPlaceId();
      String placeName = place.getPlaceName();
      List<AddressComponentItem> placeAddressComponents = place.getPlaceAddressComponents();
      ArrayList<AddressComponentItem2> components;
      // A null component list stays null in PlaceComponents2, while an empty list yields an empty
      // ArrayList, so the two cases stay distinct.
      if (placeAddressComponents != null) {
         Iterable<AddressComponentItem> items = placeAddressComponents;
         components = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

         for (AddressComponentItem item : items) {
            Object itemCompanion = AddressComponentItem2.Companion;
            String itemName = item.getName();
            String shortName = item.getShortName();
            List<String> types = item.getTypes();
            // One AddressComponentItem2 per item, in iteration order, taking name, shortName and
            // types directly.
            components.add(new AddressComponentItem2(itemName, shortName, types));
         }
      } else {
         components = null;
      }

      if (location != null) {
         double longitude = location.longitude;
         double latitude = location.latitude;
         geoPoint = new GeoPoint(latitude, longitude);
      }

      // The radius is a boxed Double passed through as is, so null stays null.
      Double placeGeoFenceRadius = place.getPlaceGeoFenceRadius();
      PlaceComponents2 placeComponents = new PlaceComponents2(placeId, placeName, components, geoPoint, placeGeoFenceRadius);
      SaveProfileData profileData = new SaveProfileData(name, address, placeComponents);
      this.onSelected.invoke(profileData);
      return Unit.INSTANCE;
   }
}
