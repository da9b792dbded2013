/*
 * Converts each profile resource from the document watch into a UserData result for a downstream
 * collector. A successful snapshot is rebuilt into a UserGeo with a resolved picture URL and
 * paired with the Firebase user given at construction. API result errors pass through unchanged,
 * and any other state throws.
 */
package app.purchases

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.PlaceComponents
import se.lordevik.entities.UserGeo
import se.lordevik.entities.UserMap

class UserMapCollector(
    private val downstream: FlowCollector<ResourceState<UserData>>,
    private val firebaseUser: FirebaseUser,
    private val repository: UserProfileRepository,
) : FlowCollector<Resource<UserMap>> {
    override suspend fun emit(resource: Resource<UserMap>) {
        // Each incoming resource leads to exactly one downstream emission, unless its state is
        // neither Success nor ApiResultError, in which case error() throws instead.
        val result = when (val res = resource.state()) {
            is ResourceState.Success -> {
                val userMap = res.data
                // The picture URL comes from resolvePictureUrl, which is given the stored picture
                // and email.
                val pictureUrl = repository.resolvePictureUrl(userMap.picture, userMap.email)
                // A missing home place still gives a PlaceComponents whose fields are all null.
                // Missing coordinate keys default to 0.0, so a geopoint map holding only latitude
                // 59.3 becomes GeoPoint(59.3, 0.0).
                val userGeo = UserGeo(
                    userMap.documentId,
                    userMap.displayName,
                    userMap.isAnonymous,
                    userMap.email,
                    userMap.about,
                    pictureUrl,
                    PlaceComponents(
                        userMap.homePlaceComponents?.placeId,
                        userMap.homePlaceComponents?.placeName,
                        userMap.homePlaceComponents?.placeAddressComponents,
                        userMap.homePlaceComponents?.placeGeoPoint?.let { geopoint ->
                            com.google.firebase.firestore.GeoPoint(
                                geopoint.getOrDefault("latitude", 0.0),
                                geopoint.getOrDefault("longitude", 0.0),
                            )
                        },
                        userMap.homePlaceComponents?.placeGeoFenceRadius,
                    ),
                    userMap.gcmTokens,
                    userMap.fences,
                    userMap.firebaseMessagesTokens,
                    userMap.timestamp,
                )
                val data = UserData(
                    firebaseUser,
                    userGeo,
                )
                ResourceState.Success(data)
            }

            is ResourceState.Failure.ApiResultError -> {
                // API result errors are forwarded downstream as the same state object.
                res
            }

            else -> error(ApiErrorMessages.format("this should not happen: ", res))
        }
        downstream.emit(result)
    }
}
