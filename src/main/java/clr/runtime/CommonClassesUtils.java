/*
 * Resolves and caches, as public static Class fields, the Java classes the runtime refers to:
 * boxed and primitive Java types, Java exceptions, the lowercase system.* runtime types and their
 * clr.*StaticWrapper companions. Every lookup goes through GetClass, which loads a class by name
 * through this class's own loader without initializing it and rethrows any failure unchecked, so a
 * single missing class aborts this class's static initialization. The nested __Attrib describes
 * this class to the runtime's TypeInfo machinery: its type and base type, a constructor, the
 * static fields, and the two public lookup methods. _GetType hands that description out only for
 * exact instances, and writeObject reuses the same lazily cached selfClass.
 */
package clr.runtime;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.javautils.JavaStringWrapper;

import system.Reflection.ParameterInfo;


/**
 * Instances hold no fields of their own; what an instance adds over the static class table is
 * _GetType for reflection and writeObject for serialization, and both read or fill selfClass.
 */
public class CommonClassesUtils extends system.Object implements Cloneable, ITypeableImplementable {
	// Resolved lazily on the first class lookup.
	private static ClassLoader thisClassLoader = null;
	
	/**
	 * Returns the Class for a binary name such as "java.lang.String" or "[Ljava.lang.Object;",
	 * using the loader that defined this class rather than the caller's loader. Failures are never
	 * returned as null: any lookup error leaves here as an unchecked rethrow of the original
	 * exception.
	 */
	public static java.lang.Class GetClass(String clsName) {
		
		try {
			if (thisClassLoader == null) {
				// Resolving this class by its own name works even while its static initializer is
				// still running on the current thread, which is exactly when the field table below
				// first calls GetClass.
				thisClassLoader = java.lang.Class.forName("clr.runtime.CommonClassesUtils").getClassLoader();
			}
			// Passing false loads the named class without running its static initializer, so
			// building the whole table does not initialize any of the classes listed; that happens
			// later, on their first real use.
			return java.lang.Class.forName(clsName, false, thisClassLoader);
		} catch (Throwable e) { 
			// A ClassNotFoundException is checked, and rethrow lets it leave without a throws
			// clause; thrown from a static field initializer it reaches the caller as an
			// ExceptionInInitializerError, after which this class cannot be used.
			throw rethrow(e);
		}
	}
	
	/**
	 * Returns the shared __Attrib description, or null when called on an instance of a subclass.
	 * The class is resolved once and stored in selfClass, which writeObject also fills, so
	 * whichever runs first does the lookup.
	 */
	public system.Type _GetType() throws ClassNotFoundException {
		Class c;
		if (selfClass == null) selfClass = c = Class.forName("clr.runtime.CommonClassesUtils");
		else c = selfClass;
		
		// Subclasses do not share this type information.
		if (!c.equals(this.getClass())) return null;
		// One singleton is returned for every exact instance, so all instances share a single
		// description object.
		return __Attrib._INSTANCE;
	}
	
	/**
	 * Has no initializer and stays null until _GetType or writeObject first needs it; neither
	 * depends on which of them sets it.
	 */
	private static Class selfClass;
	/**
	 * Builds the reflection description of CommonClassesUtils by registering type, constructor,
	 * field and method records through the TypeInfo helpers. Methods are described per name:
	 * GetNonPrivateMethodsNames lists the names and createMethodData builds the records for one
	 * name.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		/**
		 * A static member of the nested class, so it is created when __Attrib itself is
		 * initialized, independently of the outer class's long chain of static lookups.
		 */
		public static final CommonClassesUtils.__Attrib _INSTANCE = new CommonClassesUtils.__Attrib();
		/**
		 * Holds the same value as the outer class's versionSignature.
		 */
		public static final long versionSignature = 0x50d1aca1;
	
		/**
		 * Registers the Java name clr.runtime.CommonClassesUtils under the "mscorlib" assembly,
		 * while the base type is given by its .NET name System.Object rather than the Java class
		 * system.Object.
		 */
		public void createTypeData() {
			this.addTypeData("clr.runtime.CommonClassesUtils", "mscorlib", 0x100000, null, null, null);
			this.addBaseType("System.Object");
		}
	
		/**
		 * Registers a single constructor record under the name ".ctor"; unlike the method records
		 * its parameter array holds one null slot and no named parameter.
		 */
		public void createConstructorData() {
			Object ao = null; 
			this.addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[]{null}, null);;
		}
	
		/**
		 * Registers each static field with the same string as both of its names, its declared Java
		 * type and a flag value, in the order the fields are declared. A field added to the class
		 * table is described here only if a matching line is added as well; selfClass has no
		 * entry.
		 */
		public void createFieldData() {
			// The only entry using 0x11 rather than the 0x36 shared by every entry below it.
			this.addFieldData("thisClassLoader", "thisClassLoader", "java.lang.ClassLoader", 0x11, null);
			this.addFieldData("JavaBoxedBooleanClass", "JavaBoxedBooleanClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedByteClass", "JavaBoxedByteClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedShortClass", "JavaBoxedShortClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedCharClass", "JavaBoxedCharClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedIntClass", "JavaBoxedIntClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedLongClass", "JavaBoxedLongClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedFloatClass", "JavaBoxedFloatClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedDoubleClass", "JavaBoxedDoubleClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBoxedVoidClass", "JavaBoxedVoidClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaByteClass", "JavaByteClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaShortClass", "JavaShortClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaIntClass", "JavaIntClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaLongClass", "JavaLongClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaFloatClass", "JavaFloatClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaDoubleClass", "JavaDoubleClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaCharClass", "JavaCharClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaBooleanClass", "JavaBooleanClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaVoidClass", "JavaVoidClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaSystemClass", "JavaSystemClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JavaExceptionClass", "JavaExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JObjectClass", "JObjectClass", "java.lang.Class", 0x36, null);
			this.addFieldData("StringClass", "StringClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ThrowableClass", "ThrowableClass", "java.lang.Class", 0x36, null);
			this.addFieldData("CloneableClass", "CloneableClass", "java.lang.Class", 0x36, null);
			this.addFieldData("MethodClass", "MethodClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ConstructorClass", "ConstructorClass", "java.lang.Class", 0x36, null);
			this.addFieldData("SerializableClass", "SerializableClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrUArrayClass", "ClrUArrayClass", "java.lang.Class", 0x36, null);
			this.addFieldData("MultiDimArrayClass", "MultiDimArrayClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ITypeableClass", "ITypeableClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ITypeableImplementableClass", "ITypeableImplementableClass", "java.lang.Class", 0x36, null);
			this.addFieldData("DBNullClass", "DBNullClass", "java.lang.Class", 0x36, null);
			this.addFieldData("DelegateClass", "DelegateClass", "java.lang.Class", 0x36, null);
			this.addFieldData("EnumClass", "EnumClass", "java.lang.Class", 0x36, null);
			this.addFieldData("EnumArrayClass", "EnumArrayClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ObjectRefWrapperClass", "ObjectRefWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("TypeClass", "TypeClass", "java.lang.Class", 0x36, null);
			this.addFieldData("AssemblyClass", "AssemblyClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ValueTypeClass", "ValueTypeClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ValueTypeArrayClass", "ValueTypeArrayClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ObjectArrayClass", "ObjectArrayClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ITransparentProxyClass", "ITransparentProxyClass", "java.lang.Class", 0x36, null);
			this.addFieldData("TypeInfoClass", "TypeInfoClass", "java.lang.Class", 0x36, null);
			this.addFieldData("MethodInfoClass", "MethodInfoClass", "java.lang.Class", 0x36, null);
			this.addFieldData("PropertyInfoClass", "PropertyInfoClass", "java.lang.Class", 0x36, null);
			this.addFieldData("EventInfoClass", "EventInfoClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrBooleanClass", "ClrBooleanClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrByteClass", "ClrByteClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrCharClass", "ClrCharClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrDoubleClass", "ClrDoubleClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrShortClass", "ClrShortClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrIntClass", "ClrIntClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrLongClass", "ClrLongClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrSByteClass", "ClrSByteClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrSingleClass", "ClrSingleClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrUShortClass", "ClrUShortClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrUIntClass", "ClrUIntClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrUlongClass", "ClrUlongClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClrVoidClass", "ClrVoidClass", "java.lang.Class", 0x36, null);
			this.addFieldData("DateTimeClass", "DateTimeClass", "java.lang.Class", 0x36, null);
			this.addFieldData("DecimalClass", "DecimalClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IClrByteClass", "IClrByteClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IClrShortClass", "IClrShortClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IClrIntClass", "IClrIntClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IllegalArgumentExceptionClass", "IllegalArgumentExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("OutOfMemoryErrorClass", "OutOfMemoryErrorClass", "java.lang.Class", 0x36, null);
			this.addFieldData("StackOverflowErrorClass", "StackOverflowErrorClass", "java.lang.Class", 0x36, null);
			this.addFieldData("JArithmeticExceptionClass", "JArithmeticExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArrayStoreExceptionClass", "ArrayStoreExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IndexOutOfBoundsExceptionClass", "IndexOutOfBoundsExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArrayIndexOutOfBoundsExceptionClass", "ArrayIndexOutOfBoundsExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ClassCastExceptionClass", "ClassCastExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("UnsupportedOperationExceptionClass", "UnsupportedOperationExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NullPointerExceptionClass", "NullPointerExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("SecurityExceptionClass", "SecurityExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NObjectClass", "NObjectClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NExceptionClass", "NExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NEnumClass", "NEnumClass", "java.lang.Class", 0x36, null);
			this.addFieldData("SystemExceptionClass", "SystemExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArgumentExceptionClass", "ArgumentExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("OutOfMemoryExceptionClass", "OutOfMemoryExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("StackOverflowExceptionClass", "StackOverflowExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NArithmeticExceptionClass", "NArithmeticExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArrayTypeMismatchExceptionClass", "ArrayTypeMismatchExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IndexOutOfRangeExceptionClass", "IndexOutOfRangeExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("InvalidCastExceptionClass", "InvalidCastExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NotSupportedExceptionClass", "NotSupportedExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NullReferenceExceptionClass", "NullReferenceExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("UnauthorizedAccessExceptionClass", "UnauthorizedAccessExceptionClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ObjectStaticWrapperClass", "ObjectStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArrayStaticWrapperClass", "ArrayStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("StringStaticWrapperClass", "StringStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ExceptionStaticWrapperClass", "ExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArgumentExceptionStaticWrapperClass", "ArgumentExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("OutOfMemoryExceptionStaticWrapperClass", "OutOfMemoryExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("StackOverflowExceptionStaticWrapperClass", "StackOverflowExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArithmeticExceptionStaticWrapperClass", "ArithmeticExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("ArrayTypeMismatchExceptionStaticWrapperClass", "ArrayTypeMismatchExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("IndexOutOfRangeExceptionStaticWrapperClass", "IndexOutOfRangeExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("InvalidCastExceptionStaticWrapperClass", "InvalidCastExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NotSupportedExceptionStaticWrapperClass", "NotSupportedExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("NullReferenceExceptionStaticWrapperClass", "NullReferenceExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			this.addFieldData("UnauthorizedAccessExceptionStaticWrapperClass", "UnauthorizedAccessExceptionStaticWrapperClass", "java.lang.Class", 0x36, null);
			// These four wrapper entries are registered under their field names, which unlike the
			// others carry no "Class" suffix.
			this.addFieldData("IEnumeratorGenericStaticWrapper", "IEnumeratorGenericStaticWrapper", "java.lang.Class", 0x36, null);
			this.addFieldData("IListGenericStaticWrapper", "IListGenericStaticWrapper", "java.lang.Class", 0x36, null);
			this.addFieldData("ICollectionGenericStaticWrapper", "ICollectionGenericStaticWrapper", "java.lang.Class", 0x36, null);
			this.addFieldData("IComparableGenericStaticWrapper", "IComparableGenericStaticWrapper", "java.lang.Class", 0x36, null);
			this.addFieldData("MulticastDelegateClass", "MulticastDelegateClass", "java.lang.Class", 0x36, null);
		}
	
		/**
		 * A fresh array on each call, so a caller may modify the result without affecting later
		 * calls.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			String[] s = new String[]{"GetClass","GetWrapperClass"};
			return s;
		}
	
		/**
		 * Compares against lowercase names with a case-sensitive equals, so the mixed-case names
		 * from GetNonPrivateMethodsNames only match once lowercased; any other name yields null
		 * instead of an empty array.
		 */
		protected MethodData[] createMethodData(String methodName) {
			if (methodName.equals("getclass")) {
				// Each record's parameter array describes the result first: the unnamed entry at
				// position 0 is the java.lang.Class return type, and position 1 is the single
				// argument, typed by its .NET name System.String.
				MethodData md[] = 
					new MethodData[] {
					this.CreateMethodData("GetClass",
										  "GetClass",
										   0x96,
										   0x00,
										   null,
										   null,
										   "",  
										   new system.Reflection.ParameterInfo[] {
										    		createParameterInfo(null, "java.lang.Class",
										    					0,
										    					0,
										    					null),
										    		createParameterInfo("clsName", "System.String",
										    					1,
										    					0,
										    					null),
											        },
										   null,
										   0x00,
										   0x00,
										   0x00
					)
					
					
				};
			
				return md;
			}
			
			// Same layout as the GetClass record; it differs only in the method name, the
			// parameter name NetClassName and the last numeric argument.
			if (methodName.equals("getwrapperclass")) {
				
				MethodData md[] = 
					new MethodData[] {
					this.CreateMethodData("GetWrapperClass",
										  "GetWrapperClass",
										   0x96,
										   0x00,
										   null,
										   null,
										   "",  
										   new system.Reflection.ParameterInfo[] {
										    		createParameterInfo(null, "java.lang.Class",
										    					0,
										    					0,
										    					null),
										    		createParameterInfo("NetClassName", "System.String",
										    					1,
										    					0,
										    					null),
											        },
										   null,
										   0x00,
										   0x00,
										   0x01
					)
					
					
				};
			
				return md;
			}
			
			return null;
		}
		
		
	}

		/**
		 * Boxed Java types are resolved by name like every other entry, so the same loader and
		 * failure handling apply to them.
		 */
		public static java.lang.Class JavaBoxedBooleanClass = GetClass("java.lang.Boolean");;
		public static java.lang.Class JavaBoxedByteClass = GetClass("java.lang.Byte");;
		public static java.lang.Class JavaBoxedShortClass = GetClass("java.lang.Short");
		public static java.lang.Class JavaBoxedCharClass = GetClass("java.lang.Character");
		public static java.lang.Class JavaBoxedIntClass = GetClass("java.lang.Integer");;
		public static java.lang.Class JavaBoxedLongClass = GetClass("java.lang.Long");;
		public static java.lang.Class JavaBoxedFloatClass = GetClass("java.lang.Float");;
		public static java.lang.Class JavaBoxedDoubleClass = GetClass("java.lang.Double");;	
		public static java.lang.Class JavaBoxedVoidClass = GetClass("java.lang.Void");;	

		/**
		 * Primitive types come from class literals because Class.forName cannot resolve names such
		 * as "int" or "void"; these lines can never fail.
		 */
		public static java.lang.Class JavaByteClass = byte.class;
		public static java.lang.Class JavaShortClass = short.class;
		public static java.lang.Class JavaIntClass = int.class;
		public static java.lang.Class JavaLongClass = long.class;
		public static java.lang.Class JavaFloatClass = float.class;
		public static java.lang.Class JavaDoubleClass = double.class;
		public static java.lang.Class JavaCharClass = char.class;
		public static java.lang.Class JavaBooleanClass = boolean.class;
		public static java.lang.Class JavaVoidClass = void.class;

		/**
		 * Core Java classes that the runtime needs as Class objects; each resolves through the
		 * same loader as the runtime's own types.
		 */
		public static java.lang.Class JavaSystemClass = GetClass("java.lang.System");;

		public static java.lang.Class JavaExceptionClass = GetClass("java.lang.Exception");;

		public static java.lang.Class JObjectClass = GetClass("java.lang.Object");;

		public static java.lang.Class StringClass = GetClass("java.lang.String");;

		public static java.lang.Class ThrowableClass = GetClass("java.lang.Throwable");;

		public static java.lang.Class CloneableClass = GetClass("java.lang.Cloneable");;
		
		public static java.lang.Class MethodClass =
			GetClass("java.lang.reflect.Method");;
		
		
		public static java.lang.Class ConstructorClass =
			GetClass("java.lang.reflect.Constructor");;
		
		public static java.lang.Class SerializableClass = GetClass("java.io.Serializable");;
		
		/**
		 * Runtime types live in the lowercase Java package "system", whereas the wrapper lookups
		 * further down take capitalized .NET names.
		 */
		public static java.lang.Class ClrUArrayClass = GetClass("system.ClrUArray");;
		
		public static java.lang.Class MultiDimArrayClass = GetClass("system.MultiDimArray");;
		
		

		
		public static java.lang.Class ITypeableClass = GetClass("clr.compiler.ITypeable");;
		public static java.lang.Class ITypeableImplementableClass = GetClass("clr.compiler.ITypeableImplementable");;
		
		public static java.lang.Class DBNullClass = GetClass("system.DBNull");;
		public static java.lang.Class DelegateClass = GetClass("system.Delegate");;
		public static java.lang.Class EnumClass = GetClass("system.Enum");;
		/**
		 * Array classes are requested by their binary descriptor, "[L" plus the element class name
		 * plus ";", which forName accepts; here that yields the class of system.Enum[].
		 */
		public static java.lang.Class EnumArrayClass = GetClass("[Lsystem.Enum;");;
		public static java.lang.Class ObjectRefWrapperClass = GetClass("system.ObjectRefWrapper");;

		public static java.lang.Class TypeClass = GetClass("system.Type");;
		public static java.lang.Class AssemblyClass = GetClass("system.Reflection.Assembly");;
		public static java.lang.Class ValueTypeClass = GetClass("system.ValueType");;
		public static java.lang.Class ValueTypeArrayClass = GetClass("[Lsystem.ValueType;");;
		/**
		 * The Class for java.lang.Object[], obtained through the same descriptor form.
		 */
		public static java.lang.Class ObjectArrayClass = GetClass("[Ljava.lang.Object;");;
		public static java.lang.Class ITransparentProxyClass = GetClass("system.Runtime.Remoting.Proxies.ITransparentProxy");;

		public static java.lang.Class TypeInfoClass = GetClass("clr.compiler.TypeInfo");;
		public static java.lang.Class MethodInfoClass = GetClass("system.Reflection.MethodInfo");
		public static java.lang.Class PropertyInfoClass = GetClass("system.Reflection.PropertyInfo");
		public static java.lang.Class EventInfoClass = GetClass("system.Reflection.EventInfo");

		/**
		 * Field names follow the short numeric names while the classes follow Int16/Int32/Int64
		 * naming, so ClrShortClass holds system.ClrInt16, ClrIntClass system.ClrInt32 and
		 * ClrUShortClass system.ClrUInt16.
		 */
		public static java.lang.Class ClrBooleanClass = GetClass("system.ClrBoolean");;
		public static java.lang.Class ClrByteClass = GetClass("system.ClrByte");;
		public static java.lang.Class ClrCharClass = GetClass("system.ClrChar");;
		public static java.lang.Class ClrDoubleClass = GetClass("system.ClrDouble");;
		public static java.lang.Class ClrShortClass = GetClass("system.ClrInt16");;
		public static java.lang.Class ClrIntClass = GetClass("system.ClrInt32");;
		public static java.lang.Class ClrLongClass = GetClass("system.ClrInt64");;
		public static java.lang.Class ClrSByteClass = GetClass("system.ClrSByte");;
		public static java.lang.Class ClrSingleClass = GetClass("system.ClrSingle");;
		public static java.lang.Class ClrUShortClass = GetClass("system.ClrUInt16");;
		public static java.lang.Class ClrUIntClass = GetClass("system.ClrUInt32");;
		public static java.lang.Class ClrUlongClass = GetClass("system.ClrUInt64");;
		public static java.lang.Class ClrVoidClass = GetClass("system.ClrVoid");;
		public static java.lang.Class DateTimeClass  = GetClass("system.DateTime");;
		public static java.lang.Class DecimalClass = GetClass("system.Decimal");
		
		public static java.lang.Class IClrByteClass = GetClass("system.IClrByte");;
		public static java.lang.Class IClrShortClass = GetClass("system.IClrShort");;
		public static java.lang.Class IClrIntClass = GetClass("system.IClrInt");;
		
		public static java.lang.Class IllegalArgumentExceptionClass = GetClass("java.lang.IllegalArgumentException");;
		public static java.lang.Class OutOfMemoryErrorClass = GetClass("java.lang.OutOfMemoryError");;
		public static java.lang.Class StackOverflowErrorClass = GetClass("java.lang.StackOverflowError");;
		public static java.lang.Class JArithmeticExceptionClass = GetClass("java.lang.ArithmeticException");;
		public static java.lang.Class ArrayStoreExceptionClass = GetClass("java.lang.ArrayStoreException");;
		public static java.lang.Class IndexOutOfBoundsExceptionClass = GetClass("java.lang.IndexOutOfBoundsException");;
		public static java.lang.Class ArrayIndexOutOfBoundsExceptionClass = GetClass("java.lang.ArrayIndexOutOfBoundsException");;
		public static java.lang.Class ClassCastExceptionClass = GetClass("java.lang.ClassCastException");;
		public static java.lang.Class UnsupportedOperationExceptionClass = GetClass("java.lang.UnsupportedOperationException");;
		public static java.lang.Class NullPointerExceptionClass = GetClass("java.lang.NullPointerException");;
		public static java.lang.Class SecurityExceptionClass = GetClass("java.lang.SecurityException");;
		
		/**
		 * NObjectClass is system.Object, the direct superclass of this class. NEnumClass and
		 * EnumClass both resolve "system.Enum" and therefore hold the same Class object.
		 */
		public static java.lang.Class NObjectClass = GetClass("system.Object");;
		public static java.lang.Class NExceptionClass = GetClass("system.Exception");;
		public static java.lang.Class NEnumClass = GetClass("system.Enum");;
		public static java.lang.Class SystemExceptionClass = GetClass("system.SystemException");;
		public static java.lang.Class ArgumentExceptionClass = GetClass("system.ArgumentException");;
		public static java.lang.Class OutOfMemoryExceptionClass = GetClass("system.OutOfMemoryException");;
		public static java.lang.Class StackOverflowExceptionClass = GetClass("system.StackOverflowException");;
		public static java.lang.Class NArithmeticExceptionClass = GetClass("system.ArithmeticException");;
		public static java.lang.Class ArrayTypeMismatchExceptionClass = GetClass("system.ArrayTypeMismatchException");;
		public static java.lang.Class IndexOutOfRangeExceptionClass = GetClass("system.IndexOutOfRangeException");;
		public static java.lang.Class InvalidCastExceptionClass = GetClass("system.InvalidCastException");;
		public static java.lang.Class NotSupportedExceptionClass = GetClass("system.NotSupportedException");;
		public static java.lang.Class NullReferenceExceptionClass = GetClass("system.NullReferenceException");;
		public static java.lang.Class UnauthorizedAccessExceptionClass = GetClass("system.UnauthorizedAccessException");;
		
		/**
		 * Each name is turned into a wrapper class name by GetWrapperClass; "System.Object", for
		 * example, is looked up as clr.System.ObjectStaticWrapper. Because GetWrapperClass ends in
		 * GetClass, a missing wrapper fails static initialization just like a missing runtime
		 * type.
		 */
		public static java.lang.Class ObjectStaticWrapperClass = GetWrapperClass("System.Object");;
		public static java.lang.Class ArrayStaticWrapperClass = GetWrapperClass("System.Array");;
		public static java.lang.Class StringStaticWrapperClass = GetWrapperClass("System.String");;
		public static java.lang.Class ExceptionStaticWrapperClass = GetWrapperClass("System.Exception");;
		public static java.lang.Class ArgumentExceptionStaticWrapperClass = GetWrapperClass("System.ArgumentException");;
		public static java.lang.Class OutOfMemoryExceptionStaticWrapperClass = GetWrapperClass("System.OutOfMemoryException");;
		public static java.lang.Class StackOverflowExceptionStaticWrapperClass = GetWrapperClass("System.StackOverflowException");;
		public static java.lang.Class ArithmeticExceptionStaticWrapperClass = GetWrapperClass("System.ArithmeticException");;
		public static java.lang.Class ArrayTypeMismatchExceptionStaticWrapperClass = GetWrapperClass("System.ArrayTypeMismatchException");;
		public static java.lang.Class IndexOutOfRangeExceptionStaticWrapperClass = GetWrapperClass("System.IndexOutOfRangeException");;
		public static java.lang.Class InvalidCastExceptionStaticWrapperClass = GetWrapperClass("System.InvalidCastException");;
		public static java.lang.Class NotSupportedExceptionStaticWrapperClass = GetWrapperClass("System.NotSupportedException");;
		public static java.lang.Class NullReferenceExceptionStaticWrapperClass = GetWrapperClass("System.NullReferenceException");;
		public static java.lang.Class UnauthorizedAccessExceptionStaticWrapperClass = GetWrapperClass("System.UnauthorizedAccessException");;
		
		/**
		 * The "_1" in these names is passed through unchanged, so
		 * "System.Collections.Generic.IList_1" resolves to
		 * clr.System.Collections.Generic.IList_1StaticWrapper; the field
		 * IEnumeratorGenericStaticWrapper holds the wrapper for IEnumerable_1.
		 */
		public static java.lang.Class IEnumeratorGenericStaticWrapper = GetWrapperClass("System.Collections.Generic.IEnumerable_1");;
		public static java.lang.Class IListGenericStaticWrapper = GetWrapperClass("System.Collections.Generic.IList_1");;
		public static java.lang.Class ICollectionGenericStaticWrapper = GetWrapperClass("System.Collections.Generic.ICollection_1");;
		public static java.lang.Class IComparableGenericStaticWrapper = GetWrapperClass("System.IComparable_1");;
		
		/**
		 * Declared after the wrapper block, so it is the last class resolved during static
		 * initialization.
		 */
		public static java.lang.Class MulticastDelegateClass = GetClass("system.MulticastDelegate");;
		
	
	// Maps a .NET class name to its generated "clr.<Name>StaticWrapper" class.
	public static java.lang.Class GetWrapperClass(String NetClassName)
	{
		// Appends the suffix first; for "System.Exception" this gives
		// "System.ExceptionStaticWrapper".
		String wrapperClassName = JavaStringWrapper.concat(NetClassName, "StaticWrapper");
		// Then prefixes the package, giving "clr.System.ExceptionStaticWrapper", and resolves it
		// with the same loader and failure handling as every other entry.
		java.lang.Class cls = GetClass(JavaStringWrapper.concat("clr.", wrapperClassName));
		return cls;
	}
	
	
	/**
	 * Throws its argument unchanged and never returns; the RuntimeException return type only lets
	 * callers write "throw rethrow(e)" so the compiler treats that point as unreachable. T is
	 * inferred as RuntimeException at each call site, which lets checked exceptions pass without
	 * being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is erased at run time, so it never fails and the original exception
		// object, with its stack trace, is what propagates.
		throw (T) t;
	}
	

	/**
	 * Java serialization calls this private hook when writing an instance; any failure, including
	 * an IOException from the stream, leaves unchecked through rethrow.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) {
		try {
			
			// Runs first so that the default field data is written before anything
			// EndSerializationEvent may add to the stream.
			stream.defaultWriteObject();
			
			// The class argument reuses selfClass, resolving and storing it on the first call
			// exactly as _GetType does.
			system.Runtime.Serialization.FormatterServices.
			               EndSerializationEvent(this, stream,
			            		   selfClass != null ? selfClass :
			            			   (selfClass=Class.forName("clr.runtime.CommonClassesUtils"))
			            		   );
		} catch (Throwable t) { throw rethrow(t); }
		
	}
	
	/**
	 * Creates an instance with no state of its own; the class table is static and is filled when
	 * the class is first initialized, not here.
	 */
	public CommonClassesUtils() {
	}

	/**
	 * Passes the value straight to the system.Object constructor; this class adds nothing to it.
	 */
	public CommonClassesUtils(ITypeable value) {
		super(value);
	}
	
	/**
	 * serialVersionUID is what Java serialization compares when reading a stream back, so changing
	 * it makes streams written with the old value unreadable; versionSignature holds the same
	 * value as __Attrib.versionSignature.
	 */
	public static final long serialVersionUID = 	0xcaffee ,
							 versionSignature = 0x50d1aca1;
	

}
