/*
 * Supplies .NET-style exception members as static methods over any Java Throwable: message, inner
 * exception, help link, source, HResult, stack trace, string form and serialization. Most
 * accessors first check whether the exception is a system.Exception or implements IExceptionInfo,
 * and if so defer to that object. Otherwise they fall back to Java's own data, or to two weak,
 * synchronized side maps that hold help links and sources for other throwables. toString and
 * GetObjectData build their output by calling the other getters, so changing a getter also changes
 * the text and the serialized fields.
 */
package clr.System;

import clr.compiler.ITypeable;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import clr.compiler.Boxer;

import system.ArgumentNullException;
import system.Environment;
import system.IExceptionInfo;
import system.NotImplementedException;
import system.NotSupportedException;
import system.NullReferenceException;
import system.Reflection.MethodBase;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public class ExceptionStaticWrapper extends ObjectStaticWrapper
{
	public ExceptionStaticWrapper(ITypeable t)
	{
			super(t);
	}
	
    public ExceptionStaticWrapper() 
	{
	}
	
  	/**
  	 * The no-argument form sets a fixed default message rather than leaving it null.
  	 */
  	public static Throwable ExceptionCtor()
    {
        return new system.Exception("Exception of type System.Exception was thrown.");
    }
	
    public static Throwable ExceptionCtor(String str)
    {
    	return new system.Exception(str);
    }    
    
    public static Throwable ExceptionCtor(String str, Throwable inner)
    {
        return new system.Exception(str, inner);
    }
    
    /**
     * Returns null instead of throwing when obj is not a Throwable, including when obj is null.
     */
    public static Throwable ExceptionIsInstOf(Object obj)
    {
        if(obj instanceof Throwable)
            return (Throwable)obj;
        else
            return null;
    }

    /**
     * Null casts to null; any non-Throwable throws ClassCastException.
     */
    public static Throwable ExceptionCastClass(Object obj) throws ClassCastException
    {
        return (Throwable)obj;
    }
    
    public static String get_StackTrace(Throwable _this)
    {
   		return buildStackTrace(_this);
    }
    
    public static String get_Message(Throwable _this)
    {
		// Exceptions implementing IExceptionInfo return their message as is, even if it is null.
		// Only other throwables get the generated default.
		if (_this instanceof IExceptionInfo)
	        return _this.getMessage();
    
		String message = _this.getMessage();
        // Example: a NullPointerException built without a message yields "Exception of type ",
        // then the name from Type.getDotNetClassName, then " was thrown.".
        if (message == null)
        	message = "Exception of type " + Type.getDotNetClassName(_this) + " was thrown.";
        	
        return message;
    }    
    
    public static String getMessage(Throwable _this)
    {
    	return get_Message(_this);
    }
     
    public static Throwable get_InnerException(Throwable _this)
    {
    	// The explicit check makes a null receiver raise NullReferenceException instead of a Java
    	// NullPointerException from getCause.
    	if (_this == null) throw new NullReferenceException();
    	
        // A system.Exception keeps its own inner exception; every other Throwable reports its Java
        // cause.
        if(_this instanceof system.Exception)
            return ((system.Exception)_this).get_InnerException();
            
        return _this.getCause(); 
    }
    
    public static void set_InnerException(Throwable _this, Throwable obj)
    {
        // A throwable that is neither a system.Exception nor an IExceptionInfo is left unchanged,
        // and obj is dropped.
        if(_this instanceof system.Exception)
            ((system.Exception)_this).set_InnerException(obj);
        else if(_this instanceof IExceptionInfo)
            _this.initCause(obj);
    }
    
    public static Throwable GetBaseException(Throwable _this)
    {
    	if (_this == null) throw new NullReferenceException();
    	
        // follow the inner exception chain down to its innermost element
        Throwable dNetBase = get_InnerException(_this);
        // Example: A has inner B, B has inner C, and C has none. dNetBase goes B, C, null and
        // retBase ends on C. With no inner exception, _this itself is returned.
        Throwable retBase = _this;
        while(dNetBase != null)
        {
        	retBase = dNetBase;
        	dNetBase = get_InnerException(retBase);
        }
        return retBase;
    }
    
    public static MethodBase get_TargetSite(Throwable _this)
    {
        if(_this instanceof IExceptionInfo)
            return ((IExceptionInfo)_this).get_ExceptionInfoTargetSite();
                
        // Every exception not implementing IExceptionInfo ends here, and so does null.
        throw new NotImplementedException("The method get_TargetSite in class ExceptionStaticWrapper is not supported"); //$NON-NLS-1$
    }

   	/**
   	 * Side tables for throwables that do not implement IExceptionInfo, keyed by the exception
   	 * object. Weak keys let an entry vanish once its exception is garbage-collected, and the
   	 * synchronized wrapper lets threads share the maps.
   	 */
   	private static final Map EXCEPTION_SOURCE = Collections.synchronizedMap(new WeakHashMap());
    private static final Map EXCEPTION_HELP_LINK = Collections.synchronizedMap(new WeakHashMap());
    
    public static String get_HelpLink(Throwable ex)
    {
    	if (ex == null) throw new NullReferenceException();
    	
    	if (ex instanceof IExceptionInfo)
    		return ((IExceptionInfo)ex).get_HelpLink();
    	
    	// Null when no help link was ever stored for this exception.
    	return (String)EXCEPTION_HELP_LINK.get(ex);
    }
    
    public static void set_HelpLink(Throwable ex, String helpLink)
    {
    	if (ex instanceof IExceptionInfo)
        	((IExceptionInfo)ex).set_HelpLink(helpLink);
        else
        	EXCEPTION_HELP_LINK.put(ex, helpLink);
    }
    
    public static String get_Source(Throwable ex)
	{
    	if(ex == null) throw new NullReferenceException();
    	
        if (ex instanceof IExceptionInfo)
        	return((IExceptionInfo)ex).get_Source();
        
		String source = (String)EXCEPTION_SOURCE.get(ex);
		// A throwable with no stored source reports "unknown" rather than null.
		if (source == null)
			source = "unknown"; //$NON-NLS-1$
		return source;
	}    
            
    public static void set_Source(Throwable ex, String source)
    {
    	if (ex instanceof IExceptionInfo)
    		((IExceptionInfo)ex).set_Source(source);
    	else
    		EXCEPTION_SOURCE.put(ex, source);
    }
    
    public static void set_HResult(Throwable ex, int value)
    {
    	// Only IExceptionInfo exceptions accept an HResult. Any other throwable, and null, throws
    	// NotSupportedException.
    	if (ex instanceof IExceptionInfo)
    		((IExceptionInfo)ex).set_HResult(value);
    	else
    		throw new NotSupportedException();
    }
    
    public static int get_HResult(Throwable ex)
	{
    	if (ex == null) throw new NullReferenceException();
    	
        if (ex instanceof IExceptionInfo)
        	return((IExceptionInfo)ex).get_HResult();
        
        // Fixed codes for common Java exception types, tested in order so the first match wins.
        // NumberFormatException extends IllegalArgumentException, so it must stay ahead of that
        // test; otherwise number-format errors would get the argument code.
        if(ex instanceof NullPointerException)
            return -2147467261;
        if(ex instanceof NumberFormatException)
            return -2146233033;
        if(ex instanceof IllegalArgumentException)
            return -2147024809;
        if(ex instanceof OutOfMemoryError)
            return -2147024882;
        if(ex instanceof StackOverflowError)
            return -2147023895;
        if(ex instanceof ArithmeticException)
            return -2147024362;
        if(ex instanceof ArrayStoreException)
            return -2146233085;
        if(ex instanceof IndexOutOfBoundsException)
            return -2146233080;
        if(ex instanceof ClassCastException)
            return -2147467262;
        if(ex instanceof UnsupportedOperationException)
            return -2146233067;
        if(ex instanceof SecurityException)
            return 0x80070005;
        
        // Fallback for any throwable that none of the tests above matches.
        return -2146233088;
	}    
    
    /**
     * Casts first, so a non-Throwable argument throws ClassCastException.
     */
    public static String toString(Object obj)
    {
    	return toString((Throwable)obj);
    }
    
    /**
     * Each frame becomes a tab, "at ", the frame text and a '\n'; an empty stack gives an empty
     * string. The buffer capacity reserves about 100 characters per frame.
     */
    public static String buildStackTrace(Throwable ex) 
    {
    	StackTraceElement[] stackTrace = ex.getStackTrace();
    	if (stackTrace == null)
    		return ""; //$NON-NLS-1$
    	
    	StringBuffer buf = new StringBuffer(stackTrace.length * 100);
    	for (int i = 0; i < stackTrace.length; ++i) { 
    		buf.append("\tat ").append(stackTrace[i]).append('\n'); //$NON-NLS-1$
    	}
    	return buf.toString();
    }
    
    public static String toString(Throwable _this) {
		// Example with an inner exception: "Name: msg ---> " plus the inner text, a newline, the
		// inner frames, "   --- End of inner exception stack trace ---", a newline, then this
		// exception's frames. Without one, the output is just "Name: msg", a newline and the
		// frames.
		final String nl = Environment.get_NewLine();
		
		StringBuffer ret = new StringBuffer(1024);

		String className = Type.getDotNetClassName(_this);
		ret.append(className).append(':').append(' ').append(get_Message(_this));
		Throwable nested = get_InnerException(_this);
		if (nested != null) {
			ret.append(" ---> "); //$NON-NLS-1$
			// Uses the inner exception's Java toString, not this method, so deeper inner
			// exceptions are not expanded in this format.
			ret.append(nested.toString()).append(nl);
			String indentedTrace = buildStackTrace(nested);
			ret.append(indentedTrace);
			// A non-empty trace already ends in '\n', so a break is added only when the inner
			// trace is empty. This keeps the end marker on its own line.
			if (!indentedTrace.endsWith("\n")) ret.append(nl); //$NON-NLS-1$
			ret.append("   ").append("--- End of inner exception stack trace ---"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ret.append(nl).append(get_StackTrace(_this));
		return ret.toString();
	}
    
    /**
     * Marks the exception as thrown (its stack trace is then reported) and returns it, so the
     * call can stand in a throw statement.
     */
    public static <T extends Throwable> T SetThrowed(T ex)
    {
    	// Any other throwable is returned unchanged.
    	if (ex instanceof IExceptionInfo)
    		((IExceptionInfo)ex).SetThrowed();
    	return ex;
    }

    public static void SetErrorCode(Throwable ex, int hr)
    {
    	// The null check comes first, so null raises NullReferenceException while a non-null
    	// throwable without IExceptionInfo raises NotSupportedException.
    	if (ex == null) throw new NullReferenceException();

    	if (ex instanceof IExceptionInfo)
    		((IExceptionInfo)ex).SetErrorCode(hr);
    	else
    		throw new NotSupportedException();
    }

    public static Type GetType$LSystem_Type$$$Exception$$(Throwable ex)
    {
    	if (ex == null) throw new NullReferenceException();

    	// After the null check, the lookup is the same as for any other object.
    	return ObjectStaticWrapper.GetType(ex);
    }

    public static Throwable WrapperGetBaseException(Throwable ex)
    {
    	return GetBaseException(ex);
    }

    public static String WrapperToString(Throwable ex)
    {
    	return toString(ex);
    }

    /**
     * Writes the state of an exception that does not serialize itself, under the keys the
     * exceptions' serialization constructors read back.
     */
    public static void GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$(Throwable ex, SerializationInfo info, StreamingContext context)
    {
    	// A null exception fails here before info is examined.
    	if (ex == null) throw new NullReferenceException();
    	if (info == null) throw new ArgumentNullException("info");

    	// Every value comes from this class's getters. So a throwable without IExceptionInfo is
    	// written with the generated message, its Java cause, any stored help link, "unknown" as
    	// source and the mapped HResult.
    	info.AddValue("ClassName", GetType$LSystem_Type$$$Exception$$(ex).get_FullName());
    	info.AddValue("Message", get_Message(ex));
    	info.AddValue("InnerException", get_InnerException(ex), Type.GetType("System.Exception", true));
    	info.AddValue("HelpURL", get_HelpLink(ex));
    	info.AddValue("StackTraceString", get_StackTrace(ex));
    	// These three fields are always written as null, 0 and null, whatever the exception.
    	info.AddValue("RemoteStackTraceString", (Object) null);
    	info.AddValue$V$SerializationInfo$LSystem_String$$I$("RemoteStackIndex", 0);
    	info.AddValue("ExceptionMethod", (Object) null);
    	// The int is boxed and tagged System.Int32 so it is stored as that value type.
    	info.AddValue("HResult", Boxer.Box(get_HResult(ex)), Type.GetType("System.Int32", true));
    	info.AddValue("Source", get_Source(ex));
    }

    /**
     * Returns the same instance rather than a copy.
     */
    protected static Object clone(Throwable _this)
    {
        return _this;
    }    
}
