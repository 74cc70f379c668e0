/*
 * Emulates atomic read-modify-write operations on shared value cells (ClrInt32, ClrInt64,
 * ClrSingle, ClrDouble and ObjectRefWrapper) by running each get/set pair inside a synchronized
 * block on one static monitor, LOCK. Increment, Decrement and Add return the value they stored,
 * while Exchange and CompareExchange return the value found before the write, and Read only reads.
 * The generic forms resolve their type argument T from a MethodInfo passed by the caller. The
 * nested __Attrib publishes the type, its LOCK field and per-name overload tables to the runtime's
 * reflection layer. Because all operations share LOCK, operations on unrelated locations also wait
 * on one another.
 */
package system.Threading;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ArgumentNullException;
import system.ClrDouble;
import system.ClrInt32;
import system.ClrInt64;
import system.ClrSingle;
import system.GenericParameterType;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.ConstrainedExecution.ReliabilityContractAttribute;
import system.Type;

/**
 * Only static operations carry behaviour; the constructor exists so the runtime can build an
 * instance from an ITypeable.
 */
public abstract class Interlocked extends system.Object implements java.lang.Cloneable, ITypeableImplementable
{
	/**
	 * Cached result of Class.forName, filled lazily on the first _GetType call.
	 */
	private static java.lang.Class thisClass;
	// Single shared monitor guarding every interlocked operation
	private static java.lang.Object LOCK = null;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	static
	{
		// Runs once at class load, so LOCK is non-null before any static method synchronizes on
		// it; a synchronized block on null would throw NullPointerException.
		LOCK = ObjectStaticWrapper.ObjectCtor();
	}
	
	
	public Type _GetType() throws java.lang.ClassNotFoundException
	{
		// Returns the shared __Attrib descriptor only when the runtime class is exactly
		// Interlocked, and null for any other class.
		return (((Interlocked.thisClass == null)?(Interlocked.thisClass = java.lang.Class.forName("system.Threading.Interlocked")) : Interlocked.thisClass) != this.getClass())?null:Interlocked.__Attrib._INSTANCE;
	}
	
	/**
	 * Reads, adds one and writes back under LOCK, then returns the new value: a location holding 5
	 * becomes 6 and 6 is returned.
	 */
	public static int Increment(ClrInt32 location)
	{
		java.lang.Object lockRef = null;
		int retValue, unusedInt = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location.getValue();
			// Plain Java int arithmetic wraps on overflow, so Integer.MAX_VALUE becomes
			// Integer.MIN_VALUE.
			location.setValue(retValue = retValue + 1);
		}
		return retValue;
	}
	
	/**
	 * Returns the new value: a location holding 0 becomes -1 and -1 is returned; Integer.MIN_VALUE
	 * wraps to Integer.MAX_VALUE.
	 */
	public static int Decrement(ClrInt32 location)
	{
		java.lang.Object lockRef = null;
		int retValue, unusedInt = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location.getValue();
			location.setValue(retValue = retValue - 1);
		}
		return retValue;
	}
	
	/**
	 * Same as the int form on a 64-bit cell; Long.MAX_VALUE wraps to Long.MIN_VALUE.
	 */
	public static long Increment(ClrInt64 location)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location.getValue();
			location.setValue(retValue = retValue + 1);
		}
		return retValue;
	}
	
	public static long Decrement(ClrInt64 location)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location.getValue();
			location.setValue(retValue = retValue - 1);
		}
		return retValue;
	}
	
	/**
	 * Stores value unconditionally and returns what the location held just before, so a caller can
	 * tell what it replaced.
	 */
	public static int Exchange(ClrInt32 location1, int value)
	{
		java.lang.Object lockRef = null;
		int retValue, unusedInt = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(value);
		}
		return retValue;
	}
	
	/**
	 * Writes value only when the current content equals comparand and always returns the prior
	 * content. With the location at 5 and comparand 5, value 9 is stored and 5 is returned; with
	 * comparand 4 nothing changes and 5 is returned. A caller detects success by checking result
	 * == comparand.
	 */
	public static int CompareExchange(ClrInt32 location1, int value, int comparand)
	{
		java.lang.Object lockRef = null;
		int retValue, unusedInt = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
	}
	
	public static long Exchange(ClrInt64 location1, long value)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(value);
		}
		return retValue;
	}
	
	public static long CompareExchange(ClrInt64 location1, long value, long comparand)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
	}
	
	/**
	 * Same exchange on a 32-bit float cell, returning the prior float.
	 */
	public static float Exchange(ClrSingle location1, float value)
	{
		java.lang.Object lockRef = null;
		float retValue, unusedFloat = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(value);
		}
		return retValue;
	}
	
	/**
	 * Uses Java == on floats, so a NaN comparand never matches (not even a stored NaN), and 0.0f
	 * matches a stored -0.0f.
	 */
	public static float CompareExchange(ClrSingle location1, float value, float comparand)
	{
		java.lang.Object lockRef = null;
		float retValue, unusedFloat = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
	}
	
	/**
	 * Same exchange on a double cell, returning the prior double.
	 */
	public static double Exchange(ClrDouble location1, double value)
	{
		java.lang.Object lockRef = null;
		double retValue, unusedDouble = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(value);
		}
		return retValue;
	}
	
	/**
	 * Same == rules as the float form: NaN never matches and 0.0 equals -0.0.
	 */
	public static double CompareExchange(ClrDouble location1, double value, double comparand)
	{
		java.lang.Object lockRef = null;
		double retValue, unusedDouble = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
	}
	
	/**
	 * Generic Exchange, with the type argument T taken from methodInfo. Like the non-generic form,
	 * it throws only when there is no location; a location holding null is exchanged.
	 */
	public static java.lang.Object Exchange_1(ObjectRefWrapper location1, java.lang.Object value, MethodInfo methodInfo)
	{
		try
		{
			java.lang.Object lockRef = null, retValue, unusedObj = null;
			Type type = null, unusedObjType = null;
			// Resolves T by name from methodInfo (index 0) and keeps it in type, so the later
			// conditional expressions reuse it instead of resolving again.
			java.lang.Object test = GenericHelper.GetDefault((type != null)?type:( (type = GenericHelper.GetType("T", methodInfo, 0)) ));
			synchronized(lockRef = LOCK)
			{
				// The null check is made inside the lock before the location is touched; the
				// ArgumentNullException goes through ExceptionStaticWrapper.SetThrowed before
				// being thrown.
				if(location1 == null)
				{
					throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("location1"));
				}
				java.lang.Object retVal = location1.getValue();
				java.lang.Object v = retVal;
				if(GenericHelper.IsNullable((type)!=null?type:( type = GenericHelper.GetType("T", methodInfo, 0) ) ))
				{
					v = Nullable_1.Box((Nullable_1)v,  (type)!=null?type:( type = GenericHelper.GetType("T", methodInfo, 0)) );
				}
				// The caller receives the raw previous content held by the location.
				retValue = retVal;
				location1.setValue(value);
			}
			return retValue;
		}
		catch(java.lang.Throwable undeclared)
		{
			// rethrow passes the same throwable on unchanged, checked ones included, so
			// ArgumentNullException reaches the caller as itself.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Throws ArgumentNullException when there is no location; a location holding null is
	 * exchanged like any other.
	 */
	public static java.lang.Object Exchange(ObjectRefWrapper location1, java.lang.Object value)
	{
		// Non-generic object form; the read of the old value and the write of the new one happen
		// under the same hold of LOCK.
		try
		{
			java.lang.Object lockRef = null, retValue, unusedObj = null;
			synchronized(lockRef = LOCK)
			{
				if(location1 == null)
				{
					throw ExceptionStaticWrapper.SetThrowed(new ArgumentNullException("location1"));
				}
				retValue = location1.getValue();
				location1.setValue(value);
			}
			return retValue;
		}
		catch(java.lang.Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * The type argument is resolved as in Exchange_1, but the match below compares object identity
	 * whatever T is.
	 */
	public static java.lang.Object CompareExchange_1(ObjectRefWrapper location1, java.lang.Object value, java.lang.Object comparand, MethodInfo methodInfo)
	{
		java.lang.Object lockRef = null, retValue, unusedObj = null, unusedObj1 = null;
		Type type = null, unusedObjType = null;
		java.lang.Object test = GenericHelper.GetDefault((type != null)?type:( (type = GenericHelper.GetType("T", methodInfo, 0)) ));
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			// Reference comparison: a comparand that is a distinct object with equal content does
			// not match, so nothing is written and the caller sees result != comparand.
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
		
	}
	
	/**
	 * Object form of compare-and-swap: writes value only when the stored reference is the very
	 * same object as comparand, and always returns the prior reference.
	 */
	public static java.lang.Object CompareExchange(ObjectRefWrapper location1, java.lang.Object value, java.lang.Object comparand)
	{
		java.lang.Object lockRef = null, retValue, unusedObj = null;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			if(retValue == comparand)
			{
				location1.setValue(value);
			}
		}
		return retValue;
		
	}
	
	/**
	 * Adds and returns the new sum: location 5 with add 3 stores and returns 8; a negative add
	 * subtracts, and overflow wraps as in Java int arithmetic.
	 */
	public static int Add(ClrInt32 location1, int add)
	{
		java.lang.Object lockRef = null;
		int retValue, unusedInt = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(retValue = retValue + add);
		}
		return retValue;
	}
	
	/**
	 * 64-bit form of Add with the same return rule and wrap-around.
	 */
	public static long Add(ClrInt64 location1, long add)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
			location1.setValue(retValue = retValue + add);
		}
		return retValue;
	}
	
	/**
	 * Reads under LOCK, so the value is never observed in the middle of an operation from this
	 * class that holds the same monitor.
	 */
	public static long Read(ClrInt64 location1)
	{
		java.lang.Object lockRef = null;
		long retValue, unusedLong = 0;
		synchronized(lockRef = LOCK)
		{
			retValue = location1.getValue();
		}
		return retValue;
	}
	
	public Interlocked(ITypeable typeable)
	{
		super(typeable);
	}
	
	// Rethrows any throwable, checked ones included, without declaring it
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
	
	/**
	 * Reflection descriptor for Interlocked: type data, the LOCK field, the exposed method names
	 * and overload tables built on request.
	 */
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		/**
		 * Single shared descriptor handed out by _GetType.
		 */
		public static final Interlocked.__Attrib _INSTANCE = new Interlocked.__Attrib();
		public static final long versionSignature = 1355918497L;
		/**
		 * Looked up lazily with Type.GetType(..., true) and cached for both attribute callbacks.
		 */
		private static Type reliabilityContractAttributeType;
		
		public void createTypeData()
		{
			this.addTypeData("System.Threading.Interlocked", "mscorlib", 1048961, null, null, null);
			this.addBaseType("System.Object");
		}
		
		/**
		 * Attribute callback named by the first Add overload entry. It always returns a
		 * one-element array whose slot stays null unless attribType is assignable from
		 * ReliabilityContractAttribute.
		 */
		public Object[] methodAttr_455(Type attribType, boolean fake)
		{
			Object[] result = new Object[1];
			if(attribType.IsAssignableFrom(reliabilityContractAttributeType == null ? (reliabilityContractAttributeType = Type.GetType("System.Runtime.ConstrainedExecution.ReliabilityContractAttribute", true)) : reliabilityContractAttributeType))
			{
				// A real ReliabilityContractAttribute is built only when fake is false; with fake
				// true a boxed true is stored as a marker instead.
				if(!fake)
				{
					result[0] = new ReliabilityContractAttribute(3, 2);
				}
				else if(attribType!=null)
				{
					result[0] = Boxer.Box(true);
				}
			}
			return result;
		}
		
		/**
		 * Same behaviour as methodAttr_455, named by the second Add overload entry.
		 */
		public Object[] methodAttr_456(Type attribType, boolean fake)
		{
			Object[] result = new Object[1];
			if(attribType.IsAssignableFrom(reliabilityContractAttributeType == null ? (reliabilityContractAttributeType = Type.GetType("System.Runtime.ConstrainedExecution.ReliabilityContractAttribute", true)) : reliabilityContractAttributeType))
			{
				if(!fake)
				{
					result[0] = new ReliabilityContractAttribute(3, 2);
				}
				else if(attribType!=null)
				{
					result[0] = Boxer.Box(true);
				}
			}
			return result;
		}
		
		public void createFieldData()
		{
			// Publishes the static LOCK monitor as a field of type System.Object.
			this.addFieldData("LOCK", "LOCK", "System.Object", 49, null);
		}
		/**
		 * Names of the overload groups this descriptor exposes; each group's overloads come from
		 * createMethodData.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"Increment","Decrement","Exchange","CompareExchange", "Add", "Read"};
		}
		
		/**
		 * Matches only the lowercase group names; any other string, including mixed case, returns
		 * null. Each returned array holds one MethodData per overload.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			if(methodName.equals("add"))
			{
				MethodData[] result = new MethodData[2];
				GenericParameterType[] genericTypeParams = null;
				// In each ParameterInfo list the unnamed entry at position 0 has the method's
				// return type, and the named parameters follow from position 1; the first name is
				// the exposed method name and the second is the Java method that implements it.
				result[0] = CreateMethodData("Add", "Add", 150, 0, "methodAttr_455", null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int32", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int32", 0x1, 0x8000, genericTypeParams),
					this.createParameterInfo("add", "System.Int32", 0x2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 16);
				genericTypeParams = null;
				result[1] = CreateMethodData("Add", "Add", 150, 0, "methodAttr_456", null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int64", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("add", "System.Int64", 2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 17);
				return result;
			}
			if(methodName.equals("compareexchange"))
			{
				MethodData[] result = new MethodData[6];
				GenericParameterType[] genericTypeParams = null;
				result[0] = CreateMethodData("CompareExchange", "CompareExchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int32", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int32", 0x1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Int32", 0x2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "System.Int32", 0x3, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 5);
				genericTypeParams = null;
				result[1] = CreateMethodData("CompareExchange", "CompareExchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int64", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Int64", 2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "System.Int64", 3, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 7);
				genericTypeParams = null;
				result[2] = CreateMethodData("CompareExchange", "CompareExchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Single", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Single", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Single", 2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "System.Single", 3, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 9);
				genericTypeParams = null;
				result[3] = CreateMethodData("CompareExchange", "CompareExchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Double", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Double", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Double", 2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "System.Double", 3, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 11);
				// The generic overload declares its parameter T and passes the same
				// "methodAttr_454_gp" string to CreateMethodData, and it maps the exposed name
				// CompareExchange to the Java method CompareExchange_1.
				genericTypeParams = new GenericParameterType[]{GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_454_gp", this)};
				result[4] = CreateMethodData("CompareExchange", "CompareExchange_1", 150, 0, null, null, "methodAttr_454_gp", new ParameterInfo[]
				{
					this.createParameterInfo(null, "T", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "T", 0x1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "T", 0x2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "T", 0x3, 0, genericTypeParams)
				}, genericTypeParams, 1, 0, 14);
				genericTypeParams = null;
				result[5] = CreateMethodData("CompareExchange", "CompareExchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Object", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Object", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Object", 2, 0, genericTypeParams),
					this.createParameterInfo("comparand", "System.Object", 3, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 15);
				return result;
			}
			if(methodName.equals("decrement"))
			{
				MethodData[] result = new MethodData[2];
				GenericParameterType[] genericTypeParams = null;
				result[0] = CreateMethodData("Decrement", "Decrement", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int32", 0, 0, genericTypeParams),
					this.createParameterInfo("location", "System.Int32", 0x1, 0x8000, genericTypeParams)
				}, genericTypeParams, 0, 0, 1);
				genericTypeParams = null;
				result[1] = CreateMethodData("Decrement", "Decrement", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location", "System.Int64", 1, 0x8000, genericTypeParams)
				}, genericTypeParams, 0, 0, 3);
				return result;
			}
			if(methodName.equals("exchange"))
			{
				MethodData[] result = new MethodData[6];
				GenericParameterType[] genericTypeParams = null;
				result[0] = CreateMethodData("Exchange", "Exchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int32", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int32", 0x1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Int32", 0x2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 4);
				genericTypeParams = null;
				result[1] = CreateMethodData("Exchange", "Exchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int64", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Int64", 2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 6);
				genericTypeParams = null;
				result[2] = CreateMethodData("Exchange", "Exchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Single", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Single", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Single", 2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 8);
				genericTypeParams = null;
				result[3] = CreateMethodData("Exchange", "Exchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Double", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Double", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Double", 2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 10);
				// Same pattern for the generic Exchange, which maps to the Java method Exchange_1
				// with "methodAttr_453_gp".
				genericTypeParams = new GenericParameterType[]{GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_453_gp", this)};
				result[4] = CreateMethodData("Exchange", "Exchange_1", 150, 0, null, null, "methodAttr_453_gp", new ParameterInfo[]
				{
					this.createParameterInfo(null, "T", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "T", 0x1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "T", 0x2, 0, genericTypeParams)
				}, genericTypeParams, 1, 0, 12);
				genericTypeParams = null;
				result[5] = CreateMethodData("Exchange", "Exchange", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Object", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Object", 1, 0x8000, genericTypeParams),
					this.createParameterInfo("value", "System.Object", 2, 0, genericTypeParams)
				}, genericTypeParams, 0, 0, 13);
				return result;
			}
			if(methodName.equals("increment"))
			{
				MethodData[] result = new MethodData[2];
				GenericParameterType[] genericTypeParams = null;
				result[0] = CreateMethodData("Increment", "Increment", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int32", 0, 0, genericTypeParams),
					this.createParameterInfo("location", "System.Int32", 0x1, 0x8000, genericTypeParams)
				}, genericTypeParams, 0, 0, 0);
				genericTypeParams = null;
				result[1] = CreateMethodData("Increment", "Increment", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location", "System.Int64", 1, 0x8000, genericTypeParams)
				}, genericTypeParams, 0, 0, 2);
				return result;
			}
			if(methodName.equals("read"))
			{
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypeParams = null;
				// Read has one overload, the 64-bit form.
				result[0] = CreateMethodData("Read", "Read", 150, 0, null, null, "", new ParameterInfo[]
				{
					this.createParameterInfo(null, "System.Int64", 0, 0, genericTypeParams),
					this.createParameterInfo("location1", "System.Int64", 1, 0x8000, genericTypeParams)
				}, genericTypeParams, 0, 0, 18);
				return result;
			}
			return null;
		}
	}
}
