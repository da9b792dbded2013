/*
 * Adapts a flow of Firestore document resources into a flow of UserMap resources, converting each
 * emission as it arrives. collect wraps the downstream collector in UserMapCollector. For a
 * success, that collector reads the document and emits a new Resource; API errors pass through
 * unchanged. Documents whose stored home place holds a GeoPoint are read as UserGeo and rebuilt as
 * a UserMap with the point as a latitude/longitude map. Other documents deserialize straight to
 * UserMap.
 */
package app.purchases

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.PlaceComponentsUser
import se.lordevik.entities.UserGeo
import se.lordevik.entities.UserMap

class UserMapFlow(upstream: Flow<Resource<DocumentSnapshot>>) : Flow<Resource<UserMap>> {
    private val upstream: Flow<Resource<DocumentSnapshot>>

    init {
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Resource<UserMap>>) {
        // The flow is cold: each collect call starts a fresh collection of upstream.
        upstream.collect(UserMapCollector(collector))
    }

    private class UserMapCollector(private val collector: FlowCollector<Resource<UserMap>>) :
        FlowCollector<Resource<DocumentSnapshot>> {
        override suspend fun emit(value: Resource<DocumentSnapshot>) {
            // Any state other than Success or ApiResultError throws, ending the collection with
            // that exception.
            val state: ResourceState<UserMap> = when (val resourceState = value.state) {
                is ResourceState.Success -> {
                    val documentMapper = resourceState.data as DocumentSnapshot
                    // A missing field yields null, which sends the document to the plain UserMap
                    // branch below.
                    val homePlaceComponents = documentMapper.get("homePlaceComponents") as Map<*, *>?
                    var userMap: UserMap
                    if (homePlaceComponents != null && homePlaceComponents["placeGeoPoint"] is GeoPoint) {
                        // the stored place holds a GeoPoint, so the user is read as UserGeo and converted
                        val userGeo: UserGeo = documentMapper.toObject(UserGeo::class.java)!!

                        // convert the GeoPoint to a latitude/longitude map:
                        val placeGeoPoint = userGeo.homePlaceComponents?.placeGeoPoint
                            ?.let { mapOf(
                                "latitude" to it.latitude,
                                "longitude" to it.longitude) }

                        // If homePlaceComponents is null, every place field passed here is null;
                        // if only its point is null, the coordinate map alone is null.
                        val user2 = PlaceComponentsUser(
                            userGeo.homePlaceComponents?.placeId,
                            userGeo.homePlaceComponents?.placeName,
                            userGeo.homePlaceComponents?.placeAddressComponents,
                            placeGeoPoint,
                            userGeo.homePlaceComponents?.placeGeoFenceRadius
                        )
                        val userMap1 = UserMap(
                            userGeo.documentId,
                            userGeo.displayName,
                            userGeo.isAnonymous,
                            userGeo.email,
                            userGeo.about,
                            userGeo.picture,
                            user2,
                            userGeo.gcmTokens,
                            userGeo.fences,
                            userGeo.firebaseMessagesTokens,
                            userGeo.timestamp
                        )
                        userMap = userMap1
                    } else {
                        // toObject returns null for a document that does not exist, and the !!
                        // then throws.
                        userMap = documentMapper.toObject(UserMap::class.java)!!
                    }
                    ResourceState.Success(
                        userMap
                    )
                }

                is ResourceState.Failure.ApiResultError
                   -> resourceState

                else ->
                    throw IllegalStateException(
                        "this should not happen: " + resourceState)
            }
            // Every upstream value yields exactly one downstream emission.
            collector.emit(Resource(state))
        }
    }
}
