/*
 * Static helpers that build, test and cast format exceptions, typed as IllegalArgumentException,
 * and forward inner-exception and target-site reads to the Throwable versions in
 * ExceptionStaticWrapper.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.FormatException;
import system.Reflection.MethodBase;

public class FormatExceptionStaticWrapper extends ExceptionStaticWrapper
{
	
    public static IllegalArgumentException FormatExceptionCtor()
    {
       return new FormatException();        
    }
    
	public FormatExceptionStaticWrapper() 
	{
	}	

	public FormatExceptionStaticWrapper(ITypeable t)
	{
			super(t);
	}
	
    public static IllegalArgumentException FormatExceptionCtor(String s)
    {
       return new FormatException(s);        
    }
    
    public static IllegalArgumentException FormatExceptionCtor(String s, Throwable ex)
    {
       return new FormatException(s,ex);        
    }
    
    /**
     * A plain cast: null comes back as null, and anything that is not an IllegalArgumentException
     * throws ClassCastException.
     */
    public static IllegalArgumentException FormatExceptionCastClass(Object obj)
    {
        return (IllegalArgumentException)obj;
    }
    
    public static IllegalArgumentException FormatExceptionIsInstOf(Object obj)
    {
        // Any IllegalArgumentException passes, not only format exceptions; a mismatch or null
        // gives null.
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
     * This overloads, rather than replaces, the inherited Throwable version. The qualified call
     * targets that version, so this method does not call itself.
     */
    public static Throwable get_InnerException(IllegalArgumentException _this)
    {
    	return clr.System.ExceptionStaticWrapper.get_InnerException(_this);
    }
    
    /**
     * Throws NotImplementedException unless the exception implements IExceptionInfo.
     */
    public static MethodBase get_TargetSite(IllegalArgumentException _this)
    {
    	return clr.System.ExceptionStaticWrapper.get_TargetSite(_this);
    }
}
