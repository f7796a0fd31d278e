package glide.ext

/** The app's Glide request manager under the name some adapters use. */
typealias AppRequestManager = GlideRequestManager
