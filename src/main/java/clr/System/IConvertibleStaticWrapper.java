/*
 * Lets code treat a value as IConvertible even when it is a plain Java String, which does not
 * implement that interface. The conversion methods dispatch on the runtime type. IConvertible
 * objects handle the call themselves, and Strings go to the matching StringStaticWrapper method,
 * except ToString, which returns the string itself. Anything else, null included, throws
 * InvalidCastException with a resource message. The type tests accept the same two kinds.
 * GetIConvertibleWrapper wraps a String in the nested IConvertibleWrapper, which routes through
 * StringStaticWrapper the same way, so callers can hold a real IConvertible reference.
 */
package clr.System;

import clr.compiler.ITypeable;

import system.DateTime;
import system.Decimal;
import system.IConvertible;
import system.IFormatProvider;
import system.InvalidCastException;
import system.ResMgr;
import system.Type;

public class IConvertibleStaticWrapper 
{
	// default constructor
	public IConvertibleStaticWrapper()
	{
	}
	
	// constructor taking an ITypeable
    public IConvertibleStaticWrapper(ITypeable t1) 
    {
    }
    
    // Note NOT a valid CLR method
    public static Object IConvertibleIsInstOf(Object obj)
    {
    	// A null obj is returned as null, the same result a failed test gives.
    	if (obj == null)
    		return obj;
    	
    	if(obj instanceof IConvertible)
    		return (IConvertible)obj;
    	
    	// A String passes as itself, unwrapped, so a non-null result need not implement
    	// IConvertible. GetIConvertibleWrapper gives an interface reference instead.
    	if(obj instanceof String)
    		return obj;
    	
    	return null;
    }
    
    // Note NOT a valid CLR method
    public static Object IConvertibleCastClass(Object obj)
    {
    	// Null passes through, matching a Java cast of null.
    	if (obj == null)
    		return obj;
    	
        if(obj instanceof IConvertible)
            return obj;
        
    	if(obj instanceof String)
    		return obj;
    		
        // Reached for anything other than null, an IConvertible or a String.
        throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$    		
    }
    
    public static IConvertible GetIConvertibleWrapper(Object obj)
    {
    	if (obj == null)
    		return null;
    	
    	// An IConvertible is returned as is and never wrapped.
    	if(obj instanceof IConvertible)
    		return (IConvertible)obj;
    	
    	// Each call makes a new wrapper, so two calls on the same string give distinct objects.
    	if(obj instanceof String)
    		return new IConvertibleWrapper(obj);
    	
    	// Returns null, not an exception, for types that are neither.
    	return null;    	
    }
        
     /**
      * Same dispatch as the conversions below. A null _this fails both instanceof tests and gets
      * InvalidCastException rather than a NullPointerException.
      */
     public static int GetTypeCode(Object _this)
     {
     	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).GetTypeCode();
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.GetTypeCode((String)_this);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$
     }
        
    /**
     * The provider is passed on unchanged; this class never reads it.
     */
    public static boolean ToBoolean(Object _this, IFormatProvider provider)
    {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToBoolean(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToBoolean((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     		
    }
    
     public static char ToChar(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToChar(provider);
     	
     	// The String overloads on StringStaticWrapper take the cast String directly, so no
     	// IConvertibleWrapper is created on these paths.
     	if (_this instanceof String)
     		return StringStaticWrapper.ToChar((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static byte ToSByte(Object _this, IFormatProvider provider)
     {
     	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToSByte(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToSByte((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     /**
      * Declared return types follow the IConvertible method each branch calls: ToSByte yields
      * byte, ToByte, ToUInt16 and ToUInt32 yield int, and ToUInt64 yields long.
      */
     public static int ToByte(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToByte(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToByte((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static short ToInt16(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToInt16(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToInt16((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static int ToUInt16(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToUInt16(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToUInt16((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static int ToInt32(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToInt32(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToInt32((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static int ToUInt32(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToUInt32(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToUInt32((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static long ToInt64(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToInt64(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToInt64((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static long ToUInt64(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToUInt64(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToUInt64((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static float ToSingle(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToSingle(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToSingle((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static double ToDouble(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToDouble(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToDouble((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static Decimal ToDecimal(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToDecimal(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToDecimal((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static DateTime ToDateTime(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToDateTime(provider);
     	
     	if (_this instanceof String)
     		return StringStaticWrapper.ToDateTime((String)_this, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static String ToString(Object _this, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToString(provider);
     	
     	// A String is its own string form. It is returned without calling StringStaticWrapper, and
     	// the provider is ignored.
     	if (_this instanceof String)
     		return (String)_this;
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     public static Object ToType(Object _this, Type conversionType, IFormatProvider provider)
     {
    	if (_this instanceof IConvertible)	
     		return ((IConvertible)_this).ToType(conversionType, provider);
     	
     	// conversionType goes through unchanged to whichever implementation handles the value.
     	if (_this instanceof String)
     		return StringStaticWrapper.ToType((String)_this, conversionType, provider);
     		
     	throw new InvalidCastException(ResMgr.GetResourceString("InvalidCast_IConvertible")); //$NON-NLS-1$     	
     }
     
     /**
      * Adapter that gives a String the IConvertible interface. Its methods mirror the String
      * branches of the static methods, so results match whether a caller uses the wrapper or the
      * static form.
      */
     protected static class IConvertibleWrapper implements IConvertible
     {
     	private String _str;
     	
     	public IConvertibleWrapper(Object str)
     	{
     		// The cast throws ClassCastException for any non-String argument; null is stored as
     		// is.
     		_str = (String)str;
     	}
     	
        // leaves the wrapped string unset
    	public IConvertibleWrapper(ITypeable t1)
    	{
    		
    	}   

		/**
		 * Every method reads _str, which is null after the ITypeable constructor, so in that case
		 * null is passed on to StringStaticWrapper.
		 */
		public int GetTypeCode() 
		{
			return StringStaticWrapper.GetTypeCode(_str);
		}

		public boolean ToBoolean(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToBoolean(_str, provider);
		}

		public char ToChar(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToChar(_str, provider);
		}

		public byte ToSByte(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToSByte(_str, provider);
		}

		public int ToByte(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToByte(_str, provider);
		}

		public short ToInt16(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToInt16(_str, provider);
		}

		public int ToUInt16(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToUInt16(_str, provider);
		}

		public int ToInt32(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToInt32(_str, provider);
		}

		public int ToUInt32(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToUInt32(_str, provider);
		}

		public long ToInt64(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToInt64(_str, provider);
		}

		public long ToUInt64(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToUInt64(_str, provider);
		}

		public float ToSingle(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToSingle(_str, provider);
		}

		public double ToDouble(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToDouble(_str, provider);
		}

		public Decimal ToDecimal(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToDecimal(_str, provider);
		}

		public DateTime ToDateTime(IFormatProvider provider) 
		{
			return StringStaticWrapper.ToDateTime(_str, provider);
		}

		/**
		 * Returns the wrapped string itself and ignores the provider, just as the static ToString
		 * does for a String.
		 */
		public String ToString(IFormatProvider provider) 
		{
			return _str;
		}

		public Object ToType(Type conversionType, IFormatProvider provider) 
		{
			// conversionType and provider are passed through unchanged.
			return StringStaticWrapper.ToType(_str, conversionType, provider);
		}
     }
}
