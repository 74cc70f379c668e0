/*
 * Static helpers that build, test and cast out-of-range argument exceptions as
 * IllegalArgumentException, and hand the inner-exception and target-site reads to
 * ExceptionStaticWrapper.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.ArgumentOutOfRangeException;
import system.Reflection.MethodBase;

public class ArgumentOutOfRangeExceptionStaticWrapper extends ArgumentExceptionStaticWrapper
{
	public ArgumentOutOfRangeExceptionStaticWrapper(ITypeable t)
	{
			super(t);
	}
	
    public ArgumentOutOfRangeExceptionStaticWrapper() 
	{
	}

    public static IllegalArgumentException ArgumentOutOfRangeExceptionCtor()
    {
       return new ArgumentOutOfRangeException();  
    }    
    
    public static IllegalArgumentException ArgumentOutOfRangeExceptionCtor(String s)
    {
       return new ArgumentOutOfRangeException(s);
    }

    public static IllegalArgumentException ArgumentOutOfRangeExceptionCtor(String s, String s1)
    {
       return new ArgumentOutOfRangeException(s,s1);    
    }

	/**
	 * This is the only overload that takes an Object. The Object is passed on unchanged, between
	 * the two strings, to the matching constructor.
	 */
	public static IllegalArgumentException ArgumentOutOfRangeExceptionCtor(String s, Object obj, String s1)
	{
		return new ArgumentOutOfRangeException(s,obj,s1);
	}
	
    /**
     * A null obj casts to null rather than throwing.
     */
    public static IllegalArgumentException ArgumentOutOfRangeExceptionCastClass(Object obj)
    {
        return (IllegalArgumentException)obj;
    }
    
    /**
     * Accepts any IllegalArgumentException, not just out-of-range ones. It returns null on a
     * mismatch or on null input rather than throwing.
     */
    public static IllegalArgumentException ArgumentOutOfRangeExceptionIsInstOf(Object obj)
    {
        if(obj instanceof IllegalArgumentException)
            return (IllegalArgumentException)obj;
        else
            return null;
    }
    
    protected static Object clone(IllegalArgumentException _this)
    {
        return _this;
    }
    
    /**
     * The fully qualified call binds to the Throwable overload. Unqualified, it would bind back to
     * this method and recurse.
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
