package clr.System.Runtime.Serialization;

import clr.System.ExceptionStaticWrapper;

import system.InvalidCastException;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

/**
 * Static Wrapper for System.Runtime.Serialization.ISerializable.
 * Throwables are treated as ISerializable and handled by ExceptionStaticWrapper.
 */
public class ISerializableStaticWrapper
{
	/**
	 * Constructor
	 */
	public ISerializableStaticWrapper()
	{
		super();		
	}

	/**
	 * Wrapper call for GetObjectData.
	 * @param obj
	 * @param info
	 * @param context
	 */
	public static final void GetObjectData(
		Object obj,
		SerializationInfo info,
		StreamingContext context)
	{
		// Anything implementing ISerializable writes its own data; every other object reaching
		// this method is expected to be a Throwable.
		if (obj instanceof ISerializable)
		{
		   ISerializable ser = (ISerializable)obj;
		   ser.GetObjectData(info, context);
		   return;
		}
		
		// The cast throws ClassCastException when obj is neither ISerializable nor Throwable, so
		// callers must pass only objects accepted by ISerializableIsInstOf.
		ExceptionStaticWrapper.GetObjectData$V$Exception$LSystem_Runtime_Serialization_SerializationInfo$$LSystem_Runtime_Serialization_StreamingContext$$$((Throwable) obj, info, context);
	}
	
	/**
	 * Optimized clr isinst
	 * @param o
	 * @return Object
	 */
	public static Object ISerializableIsInstOf(Object o)
	{
		if (o == null) return null;
		// Throwables count as ISerializable here, matching the fallback in GetObjectData, so a
		// type check never rejects an exception that GetObjectData would accept.
		return (o instanceof ISerializable || o instanceof Throwable) ? o : null;		
	}

	/**
	 * Optimized clr castclass
	 * @param o
	 * @return Object
	 */
	public static Object ISerializableCastClass(Object o)
	{
		if (o == null) return null;
		
		// Null passes through unchanged, as in a CLR castclass; only non-null objects of another
		// type fail.
		if (o instanceof ISerializable || o instanceof Throwable) return o;

		throw new InvalidCastException("Cannot cast from " +
			Type.GetTypeFromHandle(o.getClass()).toString() + "to " +
			"ISerializable.");
	}
}
