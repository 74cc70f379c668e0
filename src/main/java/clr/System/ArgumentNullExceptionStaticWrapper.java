/*
 * Static helpers that build, test and cast argument-null exceptions, typed as
 * IllegalArgumentException, and pass property reads on to ExceptionStaticWrapper.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.ArgumentNullException;
import system.Reflection.MethodBase;

public class ArgumentNullExceptionStaticWrapper extends ArgumentExceptionStaticWrapper
{
	public ArgumentNullExceptionStaticWrapper(ITypeable t)
	{
			super(t);
	}
	
    public ArgumentNullExceptionStaticWrapper()
	{
	}
	
    public static IllegalArgumentException ArgumentNullExceptionCtor()
    {
       return new ArgumentNullException();
    }
    
    public static IllegalArgumentException ArgumentNullExceptionCtor(String s)
    {
       return new ArgumentNullException(s);
    }
    
    public static IllegalArgumentException ArgumentNullExceptionCtor(String s, String s1)
    {
       return new ArgumentNullException(s,s1);        
    }
    
    /**
     * A plain Java cast: null comes back as null, and anything that is not an
     * IllegalArgumentException throws ClassCastException.
     */
    public static IllegalArgumentException ArgumentNullExceptionCastClass(Object obj)
    {
        return (IllegalArgumentException)obj;
    }

    public static IllegalArgumentException ArgumentNullExceptionIsInstOf(Object obj)
    {
        if(obj instanceof IllegalArgumentException)
            return (IllegalArgumentException)obj;
        else
            return null;
    }
    
    /**
     * Returns the same instance; no copy is made.
     */
    protected static Object clone(IllegalArgumentException _this)
    {
        return _this;
    }
    
    /**
     * The fully qualified call binds to the Throwable overload in ExceptionStaticWrapper. An
     * unqualified call would pick this more specific overload and call itself without end.
     */
    public static Throwable get_InnerException(IllegalArgumentException _this)
    {
    	return clr.System.ExceptionStaticWrapper.get_InnerException(_this);
    }
    
    public static MethodBase get_TargetSite(IllegalArgumentException _this)
    {
    	return clr.System.ExceptionStaticWrapper.get_TargetSite(_this);
    }    
}
