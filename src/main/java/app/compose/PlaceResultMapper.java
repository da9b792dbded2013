/*
 * Turns a Places SDK Place into a PlaceComponents and passes it to onResult. The place's id, name,
 * address components and coordinates are written onto the stored components through chained
 * setters. A radius of 200.0 is added only when none is present, and the result goes to onResult
 * once for each non-null place. A null place calls nothing and returns Unit.
 */
package app.compose;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.lordevik.entities.AddressComponentItem;
import se.lordevik.entities.CraftyGeoPoint;
import se.lordevik.entities.PlaceComponents;

public final class PlaceResultMapper implements Function1 {
    public final PlaceComponents components;
    public final Function1 onResult;

    public PlaceResultMapper(Function1 function1, PlaceComponents placeComponents) {
        this.components = placeComponents;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Place place = (Place) obj;
        if (place != null) {
            AddressComponents addressComponents = place.getAddressComponents();
            ArrayList arrayList = null;
            // When the place has no AddressComponents, arrayList stays null, so
            // setAddressComponents receives null. An empty component list gives an empty list
            // instead.
            List<AddressComponent> asList = addressComponents != null ? addressComponents.asList() : null;
            if (asList != null) {
                Iterable iterable = (Iterable) asList;
                // Since asList is a List, the initial capacity is its size; the 10 applies only to
                // iterables that are not collections.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        arrayList = arrayList2;
                        break;
                    }
                    AddressComponent addressComponent = (AddressComponent) it.next();
                    // Each component keeps its name, short name and types, and the order is
                    // preserved, so three components become three AddressComponentItems in the
                    // same order.
                    arrayList2.add(new AddressComponentItem(addressComponent.getName(), addressComponent.getShortName(), addressComponent.getTypes()));
                }
            }
            String name = place.getName();
            LatLng latLng;
            LatLng latLng2;
            // A null name becomes the empty string. getLatLng is read separately for each
            // coordinate, and a null LatLng gives 0.0 for both, so a place without coordinates
            // maps to the point (0.0, 0.0).
            PlaceComponents geoPoint = this.components.setPlaceId(place.getId()).setName(name == null ? "" : name).setAddressComponents(arrayList).setGeoPoint(new CraftyGeoPoint((latLng = place.getLatLng()) != null ? latLng.latitude : 0.0d, (latLng2 = place.getLatLng()) != null ? latLng2.longitude : 0.0d));
            // The check reads getPlaceGeoFenceRadius, while the default is written through
            // setRadius. A radius already present, such as 500.0, stays as it is, and only a null
            // radius becomes 200.0.
            if (geoPoint.getPlaceGeoFenceRadius() == null) {
                geoPoint = geoPoint.setRadius(200.0d);
            }
            this.onResult.invoke(geoPoint);
        }
        return Unit.INSTANCE;
    }
}
