package clr.System;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.runtime.TypeUtils;
import clr.runtime.datastructures.ConcurrentReaderHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import system.AppDomain;
import system.ClrBoolean;
import system.LicenseViolationException;
import system.MappedWrapperType;
import system.MultiDimArray;
import system.Reflection.ByRefType;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.RemotingServices;
import system.TransparentProxyType;
import system.Type;
import system.WrapperType;

public class ObjectStaticWrapper
{
	/**
	 * Neither constructor keeps any state; every member of the class is static, and the ITypeable
	 * argument is ignored.
	 */
	public ObjectStaticWrapper(ITypeable inst) {}
    public ObjectStaticWrapper() {}

	/**
	 * Returns its argument unchanged, so null stays null and no type test is made here.
	 */
	public static Object ObjectIsInstOf(Object inst)
	{
		return inst;
	}

	/**
	 * Returns its argument unchanged without any cast check; a null argument yields null.
	 */
	public static Object ObjectCastClass(Object inst)
	{
		return inst;
	}

	/**
	 * Creates a new system.Object on every call, so two calls never return the same instance.
	 */
	public static Object ObjectCtor()
	{
		return new system.Object();
	}

	/**
	 * Transparent proxies are compared by invoking Equals on the remote object.
	 */
	public static boolean Equals(Object me, Object other_obj)
	{
		// Identity is checked first, so two nulls or the same reference count as equal before any
		// remote call is made.
		if (me == other_obj)
			return true;

		if (RemotingServices.IsTransparentProxy(me))
		{
			// The remote Equals comes back as a ClrBoolean, and any nonzero value counts as true.
			// A non-ClrBoolean reply would throw ClassCastException here.
			return ((ClrBoolean)RemotingHelper.InvokeMethod(me, Type.ObjectType.GetMethod("Equals"), new Object[] { other_obj })).
				getValue() != 0;
		}

		// Once the proxy case is out of the way, a single null side means the two are unequal,
		// which also keeps the call below from seeing a null receiver.
		if (me == null || other_obj == null)
			return false;

		return me.equals(other_obj);
	}

	/**
	 * Unlike Equals, this does no identity, proxy or null handling, so a null me throws
	 * NullPointerException.
	 */
	public static boolean equals(Object me, Object other_obj)
	{
		return me.equals(other_obj);
	}

	/**
	 * Deliberately empty, so finalizing through this wrapper does nothing.
	 */
	protected static void finalize(Object me)
	{
	}

	/**
	 * Delegates to the instance's own hashCode, so a null me throws NullPointerException.
	 */
	public static int hashCode(Object me)
	{
		return me.hashCode();
	}

	/**
	 * Cached java.lang.Object class; registerTypeForMappedClass fills and reads this same field
	 * too.
	 */
	private static Class objectClass = null;
	
	public static Object clone(Object me){
		// Resolved lazily on first use. Later calls reuse the cached Class.
		if(objectClass == null)
			objectClass = classForName("java.lang.Object");
		
		try {
			// Object.clone is protected, so it is looked up reflectively and made accessible
			// before invoking it on an arbitrary object.
			Method clone = objectClass.getDeclaredMethod("clone", EMPTY_PARAMETER_TYPES);
			clone.setAccessible(true);
			// If the object does not implement Cloneable, Object.clone throws
			// CloneNotSupportedException, which arrives wrapped in InvocationTargetException. Like
			// any other reflective failure, the empty catch swallows it and control falls through
			// to the throw below.
			return clone.invoke(me, EMPTY_ARGS_ARRAY);
		} catch (Exception e) {}
		
		// Reached only when the reflective clone failed. A null me makes the getClass call here
		// throw NullPointerException instead.
		throw new UnsupportedOperationException("Clone is not supported for : " + me.getClass());
	}
	
	/**
	 * Shared zero-length arrays passed to getDeclaredMethod and invoke, so no new array is
	 * allocated per clone.
	 */
	private static final Class[] EMPTY_PARAMETER_TYPES = new Class[0];
	private static final Object[] EMPTY_ARGS_ARRAY = new Object[0];
	
	/**
	 * Checks the special instance-based cases first (enum arrays, multi-dimensional arrays,
	 * self-typing objects), then falls back to the class-based lookup.
	 */
	public static Type GetType(Object inst)
	{
		if (inst == null)
			return null;

	    // int arrays may hold enum values
	    Class klass = inst.getClass();
	    
		// A plain int[] may stand for an array of some enum. When ArrayStaticWrapper reports an
		// enum element type, the result is that enum's array type; otherwise the int[] is typed by
		// its class like any other array.
		if (klass == (intArrayClass == null ? intArrayClass = classForName("[I") : intArrayClass))
	    {
	        Type et = ArrayStaticWrapper.getEnumElementType(inst);
	        if (et != null)
	            return et.getArrayType();
	    }

		// MultiDimArray instances carry their own type, since the Java class alone does not say
		// their rank or element type.
		if (klass == (systemMultiDimArrayClass == null ? systemMultiDimArrayClass = classForName("system.MultiDimArray") : systemMultiDimArrayClass))
			return ((MultiDimArray)inst).getType();

		// Objects that can report their own Type are asked first. A checked ClassNotFoundException
		// from _GetType is rethrown unchecked.
		if (inst instanceof ITypeableImplementable)
		{
			Type ret = null;
			try
			{
				ret = ((ITypeableImplementable)inst)._GetType();
			}
			catch (ClassNotFoundException e)
			{
				throw new RuntimeException(e);
			}
			if(ret != null)
			    return ret;
			// When the object gives no Type, its class is resolved on the fallback path, which
			// bypasses the attribute-class lookup in GetType(Class).
			return GetType(klass, true);
		}

		return GetType(klass);
	}

	/**
	 * Builds the name of the nested attribute class for a generated class. For a.b.Outer$Inner the
	 * last $ splits off Inner, giving a.b.Outer$Inner$InnerAttrib. For a.b.Foo the last dot gives
	 * a.b.Foo$FooAttrib, and for a package-less Foo it gives Foo$FooAttrib.
	 */
	private static Class getAttribClass(Class instClass){
		String className = instClass.getName();

		// here we support inner classes of many levels (separated by $)
		// like in : Outer$Middle$Inner
		
		// support inner classes inside inner classes
		int lastDollar = className.lastIndexOf("$");

		// A dot is used only when the name has no $, so nesting takes priority over the package
		// separator.
		if(lastDollar == -1)
			lastDollar = className.lastIndexOf(".");

		String outClassName = className;
		if(lastDollar != -1)
		   outClassName = className.substring(lastDollar + 1);
		
		String attribClassName = (outClassName + '$' + outClassName + "Attrib");
		
		if(lastDollar != -1) // if there are $ or . inside class name
		   attribClassName = className.substring(0, lastDollar + 1) + attribClassName;
			
		// generated classes hold their metadata in the nested class __Attrib (a Type); older ones
		// in Outer$OuterAttrib
		try{
			// The $__Attrib form is tried first and accepted only if it extends Type. A class of
			// that name that is not a Type falls through to the older naming. Both lookups
			// initialize the class and use the same loader as instClass.
			Class attrib = Class.forName(className + "$__Attrib", true, instClass.getClassLoader());
			if(Type.class.isAssignableFrom(attrib))
				return attrib;
		}catch(ClassNotFoundException cnf){
		}
		try{
			return Class.forName(attribClassName, true, instClass.getClassLoader());
		}catch(ClassNotFoundException cnf){
			// Returns null when neither form exists, which makes GettypeFromInstanceField report
			// no type.
			return null;
		}
	}

	/**
	 * Wraps the class-based Type of klass in a ByRefType. A null klass gives a null element type
	 * to the ByRefType constructor.
	 */
	public static Type GetByRefType(Class klass)
	{
		
	    Type elementType = GetType(klass);

    	return new ByRefType(elementType);
	}

	
	
	/**
	 * Public class-based lookup. Cached types are returned straight from the map without locking.
	 * Generated classes are resolved through their attribute class, and everything else goes to
	 * the private fallback.
	 */
	public static Type GetType(Class klass)
	{
		if (klass == null)
			return null;

		// see if it already exists
		Type type = (Type)_typesMap.get(klass);
		if (type != null)
			return type;

		// Returns null for classes that are not ITypeable, that have no attribute class, or whose
		// attribute lookup failed. A LicenseViolationException propagates from here.
		Type t = GettypeFromInstanceField(klass);

		if(t == null)
			return GetType(klass, true);

		// Only attribute-derived types are stored here. The fallback path stores its own result.
		UpdateClass2TypeMap(klass, t);
	    return t;
	}

	/**
	 * Put-if-absent under the map's lock, so the first Type stored for a class stays in the map
	 * even if another thread resolved it concurrently.
	 */
	private static void UpdateClass2TypeMap(Class klass, Type t)
	{
		synchronized (_typesMap)
		{ 
			if (_typesMap.get(klass) == null) // check if someone else already did this
				_typesMap.put(klass, t);
		}
	}

	/**
	 * Resolves the type of a class that has no generated attribute class:
	 * mapped classes, strings, arrays, primitives, proxies and other classes.
	 */
	private static Type GetType(Class klass, boolean inst)
	{
		// Double-checked lookup: an unlocked read first, then a second read under the lock so that
		// two threads never both build and store a type for the same class.
		if (klass == null)
			return null;

		// see if it already exists
		Type type = (Type)_typesMap.get(klass);
		if (type != null)
			return type;
			
		synchronized (_typesMap)
		{
			// check again in case someone else did this
			type = (Type)_typesMap.get(klass);
			if (type == null)
			{
				
				// see if it's a predefined type
				type = registerTypeForMappedClass(klass);
				if (type != null){
					return type;
				}
				
				// java.lang.String is described by a WrapperType whose static members come from
				// StringStaticWrapper.
				if (klass == (javaLangStringClass == null ? javaLangStringClass = classForName("java.lang.String") : javaLangStringClass)) // special case
					type = new WrapperType(klass, stringStaticWrapperClass == null ? stringStaticWrapperClass = classForName("clr.System.StringStaticWrapper") : stringStaticWrapperClass);
				else {
				
				    // Real Java arrays and subclasses of system.ClrUArray share this branch. For a
				    // ClrUArray subclass that is not an array, getComponentType returns null, so
				    // it always gets the ArrayStaticWrapper wrapper.
				    if (klass.isArray() || (systemClrUArrayClass == null ? systemClrUArrayClass = classForName("system.ClrUArray") : systemClrUArrayClass).isAssignableFrom(klass))
					{
				    	Class elClass = klass.getComponentType();
						// For an array of system.Enum subclasses, the element's Type builds the
						// array type, e.g. an array of some enum E becomes E's Type array type.
						// The recursive GetType re-enters this lock, which Java monitors allow.
						if(elClass != null && (systemEnumClass == null ? systemEnumClass = classForName("system.Enum") : systemEnumClass).isAssignableFrom(elClass)){
							Type elType = GetType(elClass);
							type = elType.getArrayType();
						}else
							type = new WrapperType(klass, arrayStaticWrapperClass == null ? arrayStaticWrapperClass = classForName("clr.System.ArrayStaticWrapper") : arrayStaticWrapperClass);
					}
					else{
						if (klass.isPrimitive())
							type = Type.getPrimitiveType(klass);
						else
						{
							// check for proxy class
							if (java.lang.reflect.Proxy.isProxyClass(klass))
							{
								type = new TransparentProxyType(klass);
							}
							else{
								type = Type.dontUse_CreateType(klass); 							
								}
						}
					}
				}

				// Stored while still holding the lock, so readers see at most one Type per class
				// from this path.
				_typesMap.put(klass, type); // this is the final type that will be used for this klass everywhere
			}

			return type;
		}
	}

	/**
	 * Lazily filled Class references used by registerTypeForMappedClass. Each is loaded through
	 * classForName the first time its pair is compared.
	 */
	private static Class systemObjectClass = null;
	private static Class objectStaticWrapperClass = null;
	private static Class systemExceptionClass = null;
	private static Class throwableClass = null;
	private static Class exceptionStaticWrapperClass = null;
	private static Class systemArgumentExceptionClass = null;
	private static Class illegalArgumentExceptionClass = null;
	private static Class argumentExceptionStaticWrapperClass = null;
	private static Class systemSystemExceptionClass = null;
	private static Class systemOutOfMemoryExceptionClass = null;
	private static Class outofmemoryErrorClass = null;
	private static Class outOfMemoryExceptionStaticWrapperClass = null;
	private static Class systemStackOverflowExceptionClass = null;
	private static Class stackOverflowErrorClass = null;
	private static Class stackOverflowExceptionStaticWrapperClass = null;
	private static Class systemArithmeticExceptionClass = null;
	private static Class arithmeticExceptionClass = null;
	private static Class arithmeticExceptionStaticWrapperClass = null;
	private static Class systemArrayTypeMismatchExceptionClass = null;
	private static Class arrayStoreExceptionClass = null;
	private static Class arrayTypeMismatchExceptionStaticWrapperClass = null;
	private static Class systemFormatExceptionClass = null;
	private static Class numberFormatExceptionClass = null;
	private static Class formatExceptionStaticWrapperClass = null;
	private static Class systemIndexOutOfRangeExceptionClass = null;
	private static Class indexOutOfBoundsExceptionClass = null;
	private static Class indexOutOfRangeExceptionStaticWrapperClass = null;
	private static Class systemInvalidCastExceptionClass = null;
	private static Class classCastExceptionClass = null;
	private static Class invalidCastExceptionStaticWrapperClass = null;
	private static Class systemNotSupportedExceptionClass = null;
	private static Class unsupportedOperationExceptionClass = null;
	private static Class notSupportedExceptionStaticWrapperClass = null;
	private static Class systemNullReferenceExceptionClass = null;
	private static Class nullPointerExceptionClass = null;
	private static Class nullReferenceExceptionStaticWrapperClass = null;
	private static Class systemUnauthorizedAccessExceptionClass = null;
	private static Class securityExceptionClass = null;
	private static Class unauthorizedAccessExceptionStaticWrapperClass = null;
	
	// this method registers the CLRMapped types for classes like : Object
	// This method registers the cases where the CLR type is represented exactly 
	// by a Java class/interface.
	private static Type registerTypeForMappedClass(Class klass)
	{
		Type t = null;
		
		// In this branch the MappedWrapperType wraps klass itself, so it describes whichever of
		// the two object classes was asked for first. The third constructor argument is null here,
		// unlike the exception branches.
		if(klass == (objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass) ||
		   klass == (systemObjectClass == null ? systemObjectClass = classForName("system.Object") : systemObjectClass)
		) 
		{
				t = new MappedWrapperType(klass, objectStaticWrapperClass == null ? objectStaticWrapperClass = classForName("clr.System.ObjectStaticWrapper") : objectStaticWrapperClass, null);
				_typesMap.put(objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass, t);
				_typesMap.put(systemObjectClass == null ? systemObjectClass = classForName("system.Object") : systemObjectClass, t);
				return t;
		}
		
		if(klass == (systemExceptionClass == null ? systemExceptionClass = classForName("system.Exception") : systemExceptionClass) ||
		   klass == (throwableClass == null ? throwableClass = classForName("java.lang.Throwable") : throwableClass)
		){
			// systemExceptionClass is non-null here because the left side of the || above always
			// runs first and initializes it. The same holds for the system-side field in each
			// later branch. The third argument is java.lang.Object for this branch and
			// system.SystemException for every later one.
			t = new MappedWrapperType(systemExceptionClass, exceptionStaticWrapperClass == null ? exceptionStaticWrapperClass = classForName("clr.System.ExceptionStaticWrapper") : exceptionStaticWrapperClass, objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass);
			_typesMap.put(systemExceptionClass == null ? systemExceptionClass = classForName("system.Exception") : systemExceptionClass, t);
			_typesMap.put(throwableClass == null ? throwableClass = classForName("java.lang.Throwable") : throwableClass, t);
			return t;
		}

		if(klass == (systemArgumentExceptionClass == null ? systemArgumentExceptionClass = classForName("system.ArgumentException") : systemArgumentExceptionClass) ||
		   klass == (illegalArgumentExceptionClass == null ? illegalArgumentExceptionClass = classForName("java.lang.IllegalArgumentException") : illegalArgumentExceptionClass)
		){
			t = new MappedWrapperType(systemArgumentExceptionClass, argumentExceptionStaticWrapperClass == null ? argumentExceptionStaticWrapperClass = classForName("clr.System.ArgumentExceptionStaticWrapper") : argumentExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemArgumentExceptionClass == null ? systemArgumentExceptionClass = classForName("system.ArgumentException") : systemArgumentExceptionClass, t);
			_typesMap.put(illegalArgumentExceptionClass == null ? illegalArgumentExceptionClass = classForName("java.lang.IllegalArgumentException") : illegalArgumentExceptionClass, t);
			return t;
		}

		if(klass == (systemOutOfMemoryExceptionClass == null ? systemOutOfMemoryExceptionClass = classForName("system.OutOfMemoryException") : systemOutOfMemoryExceptionClass) ||
		   klass == (outofmemoryErrorClass == null ? outofmemoryErrorClass = classForName("java.lang.OutOfMemoryError") : outofmemoryErrorClass)
		){
			t = new MappedWrapperType(systemOutOfMemoryExceptionClass, outOfMemoryExceptionStaticWrapperClass == null ? outOfMemoryExceptionStaticWrapperClass = classForName("clr.System.OutOfMemoryExceptionStaticWrapper") : outOfMemoryExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemOutOfMemoryExceptionClass == null ? systemOutOfMemoryExceptionClass = classForName("system.OutOfMemoryException") : systemOutOfMemoryExceptionClass, t);
			_typesMap.put(outofmemoryErrorClass == null ? outofmemoryErrorClass = classForName("java.lang.OutOfMemoryError") : outofmemoryErrorClass, t);
			return t;
		}

		if(klass == (systemStackOverflowExceptionClass == null ? systemStackOverflowExceptionClass = classForName("system.StackOverflowException") : systemStackOverflowExceptionClass) ||
		   klass == (stackOverflowErrorClass == null ? stackOverflowErrorClass = classForName("java.lang.StackOverflowError") : stackOverflowErrorClass)
		){
			t = new MappedWrapperType(systemStackOverflowExceptionClass, stackOverflowExceptionStaticWrapperClass == null ? stackOverflowExceptionStaticWrapperClass = classForName("clr.System.StackOverflowExceptionStaticWrapper") : stackOverflowExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemStackOverflowExceptionClass == null ? systemStackOverflowExceptionClass = classForName("system.StackOverflowException") : systemStackOverflowExceptionClass, t);
			_typesMap.put(stackOverflowErrorClass == null ? stackOverflowErrorClass = classForName("java.lang.StackOverflowError") : stackOverflowErrorClass, t);
			return t;
		}

		if(klass == (systemArithmeticExceptionClass == null ? systemArithmeticExceptionClass = classForName("system.ArithmeticException") : systemArithmeticExceptionClass) ||
		   klass == (arithmeticExceptionClass == null ? arithmeticExceptionClass = classForName("java.lang.ArithmeticException") : arithmeticExceptionClass)
		){
			t = new MappedWrapperType(systemArithmeticExceptionClass, arithmeticExceptionStaticWrapperClass == null ? arithmeticExceptionStaticWrapperClass = classForName("clr.System.ArithmeticExceptionStaticWrapper") : arithmeticExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemArithmeticExceptionClass == null ? systemArithmeticExceptionClass = classForName("system.ArithmeticException") : systemArithmeticExceptionClass, t);
			_typesMap.put(arithmeticExceptionClass == null ? arithmeticExceptionClass = classForName("java.lang.ArithmeticException") : arithmeticExceptionClass, t);
			return t;
		}

		if(klass == (systemArrayTypeMismatchExceptionClass == null ? systemArrayTypeMismatchExceptionClass = classForName("system.ArrayTypeMismatchException") : systemArrayTypeMismatchExceptionClass) ||
		   klass == (arrayStoreExceptionClass == null ? arrayStoreExceptionClass = classForName("java.lang.ArrayStoreException") : arrayStoreExceptionClass)
		){
			t = new MappedWrapperType(systemArrayTypeMismatchExceptionClass, arrayTypeMismatchExceptionStaticWrapperClass == null ? arrayTypeMismatchExceptionStaticWrapperClass = classForName("clr.System.ArrayTypeMismatchExceptionStaticWrapper") : arrayTypeMismatchExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemArrayTypeMismatchExceptionClass == null ? systemArrayTypeMismatchExceptionClass = classForName("system.ArrayTypeMismatchException") : systemArrayTypeMismatchExceptionClass, t);
			_typesMap.put(arrayStoreExceptionClass == null ? arrayStoreExceptionClass = classForName("java.lang.ArrayStoreException") : arrayStoreExceptionClass, t);
			return t;
		}

		if(klass == (systemFormatExceptionClass == null ? systemFormatExceptionClass = classForName("system.FormatException") : systemFormatExceptionClass) ||
		   klass == (numberFormatExceptionClass == null ? numberFormatExceptionClass = classForName("java.lang.NumberFormatException") : numberFormatExceptionClass)
		){
			t = new MappedWrapperType(systemFormatExceptionClass, formatExceptionStaticWrapperClass == null ? formatExceptionStaticWrapperClass = classForName("clr.System.FormatExceptionStaticWrapper") : formatExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemFormatExceptionClass == null ? systemFormatExceptionClass = classForName("system.FormatException") : systemFormatExceptionClass, t);
			_typesMap.put(numberFormatExceptionClass == null ? numberFormatExceptionClass = classForName("java.lang.NumberFormatException") : numberFormatExceptionClass, t);
			return t;
		}

		if(klass == (systemIndexOutOfRangeExceptionClass == null ? systemIndexOutOfRangeExceptionClass = classForName("system.IndexOutOfRangeException") : systemIndexOutOfRangeExceptionClass) ||
		   klass == (indexOutOfBoundsExceptionClass == null ? indexOutOfBoundsExceptionClass = classForName("java.lang.IndexOutOfBoundsException") : indexOutOfBoundsExceptionClass)
		){
			t = new MappedWrapperType(systemIndexOutOfRangeExceptionClass, indexOutOfRangeExceptionStaticWrapperClass == null ? indexOutOfRangeExceptionStaticWrapperClass = classForName("clr.System.IndexOutOfRangeExceptionStaticWrapper") : indexOutOfRangeExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemIndexOutOfRangeExceptionClass == null ? systemIndexOutOfRangeExceptionClass = classForName("system.IndexOutOfRangeException") : systemIndexOutOfRangeExceptionClass, t);
			_typesMap.put(indexOutOfBoundsExceptionClass == null ? indexOutOfBoundsExceptionClass = classForName("java.lang.IndexOutOfBoundsException") : indexOutOfBoundsExceptionClass, t);
			return t;
		}

		if(klass == (systemInvalidCastExceptionClass == null ? systemInvalidCastExceptionClass = classForName("system.InvalidCastException") : systemInvalidCastExceptionClass) ||
		   klass == (classCastExceptionClass == null ? classCastExceptionClass = classForName("java.lang.ClassCastException") : classCastExceptionClass)
		){
			t = new MappedWrapperType(systemInvalidCastExceptionClass, invalidCastExceptionStaticWrapperClass == null ? invalidCastExceptionStaticWrapperClass = classForName("clr.System.InvalidCastExceptionStaticWrapper") : invalidCastExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemInvalidCastExceptionClass == null ? systemInvalidCastExceptionClass = classForName("system.InvalidCastException") : systemInvalidCastExceptionClass, t);
			_typesMap.put(classCastExceptionClass == null ? classCastExceptionClass = classForName("java.lang.ClassCastException") : classCastExceptionClass, t);
			return t;
		}

		if(klass == (systemNotSupportedExceptionClass == null ? systemNotSupportedExceptionClass = classForName("system.NotSupportedException") : systemNotSupportedExceptionClass) ||
		   klass == (unsupportedOperationExceptionClass == null ? unsupportedOperationExceptionClass = classForName("java.lang.UnsupportedOperationException") : unsupportedOperationExceptionClass)
		){
			t = new MappedWrapperType(systemNotSupportedExceptionClass, notSupportedExceptionStaticWrapperClass == null ? notSupportedExceptionStaticWrapperClass = classForName("clr.System.NotSupportedExceptionStaticWrapper") : notSupportedExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemNotSupportedExceptionClass == null ? systemNotSupportedExceptionClass = classForName("system.NotSupportedException") : systemNotSupportedExceptionClass, t);
			_typesMap.put(unsupportedOperationExceptionClass == null ? unsupportedOperationExceptionClass = classForName("java.lang.UnsupportedOperationException") : unsupportedOperationExceptionClass, t);
			return t;
		}

		if(klass == (systemNullReferenceExceptionClass == null ? systemNullReferenceExceptionClass = classForName("system.NullReferenceException") : systemNullReferenceExceptionClass) ||
		   klass == (nullPointerExceptionClass == null ? nullPointerExceptionClass = classForName("java.lang.NullPointerException") : nullPointerExceptionClass)
		){
			t = new MappedWrapperType(systemNullReferenceExceptionClass, nullReferenceExceptionStaticWrapperClass == null ? nullReferenceExceptionStaticWrapperClass = classForName("clr.System.NullReferenceExceptionStaticWrapper") : nullReferenceExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemNullReferenceExceptionClass == null ? systemNullReferenceExceptionClass = classForName("system.NullReferenceException") : systemNullReferenceExceptionClass, t);
			_typesMap.put(nullPointerExceptionClass == null ? nullPointerExceptionClass = classForName("java.lang.NullPointerException") : nullPointerExceptionClass, t);
			return t;
		}

		if(klass == (systemUnauthorizedAccessExceptionClass == null ? systemUnauthorizedAccessExceptionClass = classForName("system.UnauthorizedAccessException") : systemUnauthorizedAccessExceptionClass) ||
		   klass == (securityExceptionClass == null ? securityExceptionClass = classForName("java.lang.SecurityException") : securityExceptionClass)
		){
			t = new MappedWrapperType(systemUnauthorizedAccessExceptionClass, unauthorizedAccessExceptionStaticWrapperClass == null ? unauthorizedAccessExceptionStaticWrapperClass = classForName("clr.System.UnauthorizedAccessExceptionStaticWrapper") : unauthorizedAccessExceptionStaticWrapperClass, systemSystemExceptionClass == null ? systemSystemExceptionClass = classForName("system.SystemException") : systemSystemExceptionClass);
			_typesMap.put(systemUnauthorizedAccessExceptionClass == null ? systemUnauthorizedAccessExceptionClass = classForName("system.UnauthorizedAccessException") : systemUnauthorizedAccessExceptionClass, t);
			_typesMap.put(securityExceptionClass == null ? securityExceptionClass = classForName("java.lang.SecurityException") : securityExceptionClass, t);
			return t;
		}
		// Null means klass is none of the paired classes, and the caller goes on to its other
		// cases.
		return null;
	}
	
	/**
	 * Pure reference identity; no proxy or equals handling, so two nulls count as equal.
	 */
	public static boolean ReferenceEquals(Object objA, Object objB)
	{
		return objA == objB;
	}

	/**
	 * Same as the two-argument form with signed mapping.
	 */
	public static Type ConvertJavaClassToType(Class javaClass)
	{
	    return ConvertJavaClassToType(javaClass, false);
	}

	/**
	 * Maps a Java primitive or its boxed class to the matching CLR type's Type. The isUnsigned
	 * flag picks the unsigned variant for int, short, byte and long only. For example (Short.TYPE,
	 * true) gives ClrUInt16, and (Byte.TYPE, false) gives ClrSByte. Boolean, float, double and
	 * char ignore the flag.
	 */
	public static Type ConvertJavaClassToType(Class javaClass, boolean isUnsigned)
	{
		if (javaClass == Integer.TYPE){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt32Class == null ? systemClrUInt32Class = classForName("system.ClrUInt32") : systemClrUInt32Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt32Class == null ? systemClrInt32Class = classForName("system.ClrInt32") : systemClrInt32Class);
		}

		if (javaClass == (javaLangIntegerClass == null ? javaLangIntegerClass = classForName("java.lang.Integer") : javaLangIntegerClass)){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt32Class == null ? systemClrUInt32Class = classForName("system.ClrUInt32") : systemClrUInt32Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt32Class == null ? systemClrInt32Class = classForName("system.ClrInt32") : systemClrInt32Class);
		}

		// String maps to its own Type, the StringStaticWrapper-backed WrapperType.
		if (javaClass == (javaLangStringClass == null ? javaLangStringClass = classForName("java.lang.String") : javaLangStringClass))
			return ObjectStaticWrapper.GetType(javaLangStringClass == null ? javaLangStringClass = classForName("java.lang.String") : javaLangStringClass);

		if (javaClass == Short.TYPE){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt16Class == null ? systemClrUInt16Class = classForName("system.ClrUInt16") : systemClrUInt16Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt16Class == null ? systemClrInt16Class = classForName("system.ClrInt16") : systemClrInt16Class);
		}

		if (javaClass == (javaLangShortClass == null ? javaLangShortClass = classForName("java.lang.Short") : javaLangShortClass)){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt16Class == null ? systemClrUInt16Class = classForName("system.ClrUInt16") : systemClrUInt16Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt16Class == null ? systemClrInt16Class = classForName("system.ClrInt16") : systemClrInt16Class);
		}

		if (javaClass == Byte.TYPE){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrByteClass == null ? systemClrByteClass = classForName("system.ClrByte") : systemClrByteClass);
			else
				return ObjectStaticWrapper.GetType(systemClrSByteClass == null ? systemClrSByteClass = classForName("system.ClrSByte") : systemClrSByteClass);
		}

		if (javaClass == (javaLangByteClass == null ? javaLangByteClass = classForName("java.lang.Byte") : javaLangByteClass)){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrByteClass == null ? systemClrByteClass = classForName("system.ClrByte") : systemClrByteClass);
			else
				return ObjectStaticWrapper.GetType(systemClrSByteClass == null ? systemClrSByteClass = classForName("system.ClrSByte") : systemClrSByteClass);
		}

		if (javaClass == Boolean.TYPE)
			return ObjectStaticWrapper.GetType(systemClrBooleanClass == null ? systemClrBooleanClass = classForName("system.ClrBoolean") : systemClrBooleanClass);

		if (javaClass == (javaLangBooleanClass == null ? javaLangBooleanClass = classForName("java.lang.Boolean") : javaLangBooleanClass))
			return ObjectStaticWrapper.GetType(systemClrBooleanClass == null ? systemClrBooleanClass = classForName("system.ClrBoolean") : systemClrBooleanClass);

		if (javaClass == Long.TYPE){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt64Class == null ? systemClrUInt64Class = classForName("system.ClrUInt64") : systemClrUInt64Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt64Class == null ? systemClrInt64Class = classForName("system.ClrInt64") : systemClrInt64Class);
		}

		if (javaClass == (javaLangLongClass == null ? javaLangLongClass = classForName("java.lang.Long") : javaLangLongClass)){
			if(isUnsigned)
				return ObjectStaticWrapper.GetType(systemClrUInt64Class == null ? systemClrUInt64Class = classForName("system.ClrUInt64") : systemClrUInt64Class);
			else
				return ObjectStaticWrapper.GetType(systemClrInt64Class == null ? systemClrInt64Class = classForName("system.ClrInt64") : systemClrInt64Class);
		}

		if (javaClass == Float.TYPE)
			return ObjectStaticWrapper.GetType(systemClrSingleClass == null ? systemClrSingleClass = classForName("system.ClrSingle") : systemClrSingleClass);

		if (javaClass == (javaLangFloatClass == null ? javaLangFloatClass = classForName("java.lang.Float") : javaLangFloatClass))
			return ObjectStaticWrapper.GetType(systemClrSingleClass == null ? systemClrSingleClass = classForName("system.ClrSingle") : systemClrSingleClass);

		if (javaClass == Double.TYPE)
			return ObjectStaticWrapper.GetType(systemClrDoubleClass == null ? systemClrDoubleClass = classForName("system.ClrDouble") : systemClrDoubleClass);

		if (javaClass == (javaLangDoubleClass == null ? javaLangDoubleClass = classForName("java.lang.Double") : javaLangDoubleClass))
			return ObjectStaticWrapper.GetType(systemClrDoubleClass == null ? systemClrDoubleClass = classForName("system.ClrDouble") : systemClrDoubleClass);

		if (javaClass == Character.TYPE)
			return ObjectStaticWrapper.GetType(systemClrCharClass == null ? systemClrCharClass = classForName("system.ClrChar") : systemClrCharClass);

		if (javaClass == (javaLangCharacterClass == null ? javaLangCharacterClass = classForName("java.lang.Character") : javaLangCharacterClass))
			return ObjectStaticWrapper.GetType(systemClrCharClass == null ? systemClrCharClass = classForName("system.ClrChar") : systemClrCharClass);

		// Any other class, including a null argument, falls back to the Type of java.lang.Object.
		return ObjectStaticWrapper.GetType(javaLangObjectClass == null ? javaLangObjectClass = classForName("java.lang.Object") : javaLangObjectClass);
	}

	// Removes the cached types of classes loaded by the given class loader
	// or by a class loader below it.
	public static void cleanTypesMap(ClassLoader cl)
	{
		// Iteration and removal run under the same lock that guards every write, so no insert can
		// interleave with the scan.
		synchronized (_typesMap){
			Iterator keys = _typesMap.keySet().iterator();
			while(keys.hasNext()){
				Class klass = (Class) keys.next();
				ClassLoader clKlass = klass.getClassLoader();
				// Classes from the bootstrap loader report a null loader and are always kept.
				if(clKlass == null)
					continue;
				// isSonOfClassLoader starts from the class's parent loader, so the equals test is
				// what catches classes loaded directly by cl.
				if(clKlass.equals(cl) || ObjectStaticWrapper.isSonOfClassLoader(cl, clKlass))
					keys.remove();
			}
		}
	}

	// Returns true if "cl" is an ancestor of "loader"
	public static boolean isSonOfClassLoader(ClassLoader cl, ClassLoader loader)
	{
	    // a null loader cannot have a parent
	    if (loader == null) return false;
	    
	     // The walk starts at the parent, so loader equal to cl alone returns false.
	     ClassLoader loaderParent = loader.getParent();

	    while (true) {
	    	// Climbs one parent per pass until cl is found (true) or the top of the chain, a null
	    	// parent, is reached (false).
	    	if (loaderParent != null && cl.equals(loaderParent))
		    return true;

		if(loaderParent == null)
			return false;
		loaderParent = loaderParent.getParent();
	    }
	}

	/**
	 * Arrays print as their Type's full name, proxies ask the remote object, and throwables are
	 * formatted by ExceptionStaticWrapper. Anything else uses the Java toString.
	 */
	public static String toString(Object instance)
	{
		if(instance != null && TypeUtils.isArray(instance))
			return ObjectStaticWrapper.GetType(instance).get_FullName();

		if (RemotingServices.IsTransparentProxy(instance))
		{
			return (String)RemotingHelper.InvokeMethod(instance, Type.ObjectType.GetMethod("ToString"), new Object[] { });
		}
		else if (instance != null && instance instanceof Throwable){
			return ExceptionStaticWrapper.toString((Throwable)instance);
		}
		else
			return instance.toString();
	}

	/**
	 * Shared cache from Class to Type. Reads run without locking, while every write in this class
	 * happens inside synchronized(_typesMap). cleanTypesMap evicts classes tied to a given class
	 * loader.
	 */
	private static ConcurrentReaderHashMap _typesMap = new ConcurrentReaderHashMap(300);
	
	/**
	 * Only ITypeable classes are looked up here. The Type comes from the public static _INSTANCE
	 * field of the class found by getAttribClass, after validateDevEnt accepts that attribute
	 * class.
	 */
	private static Type GettypeFromInstanceField(Class klass)
	{
		Type ret = null;
		try
		{
			if ((iTypeableClass == null ? iTypeableClass = classForName("clr.compiler.ITypeable") : iTypeableClass).isAssignableFrom(klass))
			{
				
				Class attribClass = getAttribClass(klass);

				if(attribClass == null)
					return null;
				
				// validate the developer license !
				String licenseErrorMessage = validateDevEnt(attribClass);
				// A null or empty message means the check passed. Any other text aborts the lookup
				// with a LicenseViolationException.
				if(licenseErrorMessage != null && !"".equals(licenseErrorMessage))
					throw new LicenseViolationException(licenseErrorMessage);	
				
				Field field = attribClass.getField("_INSTANCE");
				// For a static field, Field.get ignores its argument, so passing attribClass just
				// reads the class-level value.
				ret = (Type)field.get(attribClass);
			} 
		}
		catch (LicenseViolationException e)
		{
			// Rethrown explicitly so the broad catch below cannot swallow it.
			throw e;
		}
		catch (Exception e)
		{
			// IF the class that we load is not a correct generated class, we return null
			e.printStackTrace();
		}
		// Null here makes GetType(Class) fall back to the class-based resolution.
		return ret;
	}

	/**
	 * Returns an empty string when the attribute class passes and an error message otherwise.
	 * getField throws when versionSignature is absent or not public, and that exception lands in
	 * the catch and yields the incompatible-format message.
	 */
	private static String validateDevEnt(Class attribClass) {
		try{
			Field f = attribClass.getField("versionSignature");
			if(f == null)
				return "\tError: The binary format of the Visual MainWin application that you are trying to launch is not compatible with your current Visual MainWin installation. Rebuild your project and try launching again\n";
			// getLong(null) reads the static field. Any value other than the one compared here
			// defers to AppDomain.checkDevEnt with the attribute class's loader, and its result is
			// returned unchanged.
			if(f.getLong(null) == 1355918497L) // known signature: no license check needed
				return "";
			else  
				return AppDomain.checkDevEnt(attribClass.getClassLoader());
		}catch(Exception e){
			return "\tError: The binary format of the Visual MainWin application that you are trying to launch is not compatible with your current Visual MainWin installation. Rebuild your project and try launching again\n";
		}
	}

	/**
	 * More lazily filled Class references, used by GetType, GettypeFromInstanceField and
	 * ConvertJavaClassToType.
	 */
	private static Class intArrayClass = null;
	private static Class systemMultiDimArrayClass = null;
	private static Class javaLangStringClass = null;
	private static Class stringStaticWrapperClass = null;
	private static Class arrayStaticWrapperClass = null;
	private static Class systemClrUArrayClass = null;
	private static Class systemEnumClass = null;
	private static Class systemClrUInt32Class = null;
	private static Class systemClrInt32Class = null;
	private static Class javaLangIntegerClass = null;
	private static Class systemClrUInt16Class = null;
	private static Class systemClrInt16Class = null;
	private static Class javaLangShortClass = null;
	private static Class systemClrByteClass = null;
	private static Class systemClrSByteClass = null;
	private static Class javaLangByteClass = null;
	private static Class systemClrBooleanClass = null;
	private static Class javaLangBooleanClass = null;
	private static Class systemClrUInt64Class = null;
	private static Class systemClrInt64Class = null;
	private static Class javaLangLongClass = null;
	private static Class systemClrSingleClass = null;
	private static Class javaLangFloatClass = null;
	private static Class javaLangDoubleClass = null;
	private static Class systemClrDoubleClass = null;
	private static Class systemClrCharClass = null;
	private static Class javaLangCharacterClass = null;
	/**
	 * Filled separately from objectClass but holds the same java.lang.Object class.
	 */
	private static Class javaLangObjectClass = null;
	private static Class iTypeableClass = null;

	
/**
 * Resolves a class by name through this class's own loader. A missing class becomes
 * NoClassDefFoundError, an unchecked Error, so the lazy-field expressions need no try blocks.
 */
static Class classForName(String className){
	try{
		return Class.forName(className);
	}catch(ClassNotFoundException e){
		throw new NoClassDefFoundError(e.getMessage());
	}
}


}
