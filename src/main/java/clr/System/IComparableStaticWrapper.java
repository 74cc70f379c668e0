/*
 * Lets strings count as IComparable alongside real implementers, for the instance test, the
 * checked cast and CompareTo dispatch.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.IComparable;
import system.InvalidCastException;
import system.Type;

public class IComparableStaticWrapper
{

    public IComparableStaticWrapper(ITypeable tag)
    {
    }

    public IComparableStaticWrapper()
    {
    }

    public static java.lang.Object IComparableIsInstOf(final java.lang.Object obj1)
    {
        // Arrays are not accepted here, unlike in the ICloneable wrapper. Null passes through
        // unchanged.
        return (null != obj1 && !(obj1 instanceof IComparable) && !(obj1 instanceof java.lang.String) ? null : obj1);
    }

    public static java.lang.Object IComparableCastClass(final java.lang.Object o)
    {
        if (null != o && !(o instanceof IComparable) && !(o instanceof java.lang.String))
        {
            throw new InvalidCastException(("Cannot cast from " + Type.GetTypeFromHandle(o.getClass()).toString() + " to IComparable."));
        }
        return o;
    }

    public static int CompareTo(final java.lang.Object obj1, final java.lang.Object obj2)
    {
        // A first argument that is not IComparable is cast to String, so any other type throws
        // ClassCastException. obj2 is passed on without checks.
        return obj1 instanceof IComparable ? ((IComparable)obj1).CompareTo(obj2) : StringStaticWrapper.CompareTo(((java.lang.String) obj1), obj2);
    }
}
