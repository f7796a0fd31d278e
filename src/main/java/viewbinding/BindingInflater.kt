package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class named as a type argument of [owner]'s generic superclass (the first
 * one that is a ViewBinding), through the binding's static inflate(LayoutInflater, ViewGroup,
 * boolean).
 */
object BindingInflater {
    @JvmStatic
    fun inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewBinding {
        var c: Class<*>? = owner.javaClass
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        val method = arg.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        return method.invoke(null, inflater, parent, attachToParent) as ViewBinding
                    }
                }
            }
            c = c.superclass
        }
        throw IllegalStateException("No binding type argument on " + owner.javaClass.name)
    }
}
