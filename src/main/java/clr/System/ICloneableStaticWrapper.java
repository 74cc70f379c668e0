/*
 * Lets arrays and strings count as ICloneable alongside real implementers. The instance test and
 * the checked cast accept the same three kinds, and Clone sends each kind to its own helper.
 */
package clr.System;

import clr.compiler.ITypeable;
import clr.runtime.TypeUtils;

import system.ICloneable;
import system.InvalidCastException;
import system.Type;

public class ICloneableStaticWrapper
{

    public ICloneableStaticWrapper(ITypeable tag)
    {
    }

    public ICloneableStaticWrapper()
    {
    }

    public static java.lang.Object ICloneableIsInstOf(final java.lang.Object obj)
    {
        // Null comes back as itself; only an object of none of the three kinds maps to null.
        return (null != obj && !(obj instanceof ICloneable) && !TypeUtils.isArray(obj) && !(obj instanceof java.lang.String) ? null : obj);
    }

    public static java.lang.Object ICloneableCastClass(final java.lang.Object o)
    {
        if (null != o && !(o instanceof ICloneable) && !TypeUtils.isArray(o) && !(o instanceof java.lang.String))
        {
            // The message names the runtime type, looked up through Type.GetTypeFromHandle.
            throw new InvalidCastException(("Cannot cast from " + Type.GetTypeFromHandle(o.getClass()).toString() + " to ICloneable."));
        }
        return o;
    }

    public static java.lang.Object Clone(final java.lang.Object o)
    {
        // An object that is neither ICloneable nor an array is cast to String, so any other type
        // throws ClassCastException at that cast.
        return o instanceof ICloneable ? ((ICloneable)o).Clone() : TypeUtils.isArray(o) ? ArrayStaticWrapper.Clone(o) : StringStaticWrapper.Clone((java.lang.String)o);
    }
}
