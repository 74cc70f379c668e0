/*
 * Dispatches the generic equality call: strings go to StringStaticWrapper.Equals and every other
 * first argument goes to its IEquatable_1 method.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.IEquatable_1;

public class IEquatable_1StaticWrapper
{

    public IEquatable_1StaticWrapper(ITypeable tag)
    {

    }

    public IEquatable_1StaticWrapper()
    {

    }

    public static boolean equals$Z$IEquatable_1$LSystem_Object$$$T$$(final java.lang.Object obj1, final java.lang.Object obj2)
    {
        // A null obj1 takes the interface branch and throws NullPointerException. A String obj1
        // with a non-string obj2 throws ClassCastException at the cast of obj2.
        return !(obj1 instanceof java.lang.String) ? ((IEquatable_1)obj1).equals$Z$IEquatable_1$LSystem_Object$$$T$$(obj2) : StringStaticWrapper.Equals(((java.lang.String) obj1), (java.lang.String)obj2);
    }

}
