package app.members.ui

/** An image's key in a lazy list of images: the image's Uri itself, unique in the list. */
class ImageItemContentProvider : (Any?) -> Any {
    override fun invoke(image: Any?): Any = image!!
}
