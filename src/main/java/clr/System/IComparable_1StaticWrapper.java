/*
 * Calls the generic CompareTo on IComparable_1 implementers, and on strings through
 * StringStaticWrapper.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.IComparable_1;

public class IComparable_1StaticWrapper
{

    public IComparable_1StaticWrapper(ITypeable tag)
    {
    }

    public IComparable_1StaticWrapper()
    {
    }

    public static int CompareTo$I$IComparable_1$LSystem_Object$$$T$$(final java.lang.Object obj1, final java.lang.Object obj2)
    {
        // Any other first argument is cast to String and throws ClassCastException unless it is
        // one.
        return obj1 instanceof IComparable_1 ? ((IComparable_1)obj1).CompareTo$I$IComparable_1$LSystem_Object$$$T$$(obj2) : StringStaticWrapper.CompareTo(((java.lang.String) obj1), obj2);
    }
}
