/*
 * Represents the by-reference form of another type by wrapping that type and forwarding nearly
 * every query to it. Only a few answers differ from the wrapped type's: by-ref and
 * has-element-type report true, names get a trailing '&', the declaring type is null, and the
 * element type is the wrapped type. Equality and hashing work from the wrapped type, so two
 * wrappers over the same type compare equal. The protected *Impl hooks mostly run the inherited
 * Type logic on this object rather than on the wrapped type. Every forwarding member needs
 * m_underlyingType, which only the Type-taking constructor sets.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Method;

import system.Globalization.CultureInfo;
import system.Guid;
import system.NotImplementedException;
import system.Reflection.Cash.ConstructorCash;
import system.Reflection.Cash.FieldCash;
import system.Reflection.Cash.MethodCash;
import system.RuntimeTypeHandle;
import system.Type;

public class ByRefType extends Type
{
	/**
	 * The wrapped type that almost every member forwards to. It stays null when an instance is
	 * built from an ITypeable, and any forwarding call on such an instance would dereference null.
	 */
	private Type m_underlyingType=null;
	/**
	 * Suffix added to both the short and the full name; for example, a full name "a.B" becomes
	 * "a.B&".
	 */
	private static final char BY_REF_CHAR = '&';

    /**
     * Stores the wrapped type with no null check, and relies on the implicit no-argument Type
     * constructor for the inherited state.
     */
    public ByRefType(Type underlyingType)
    {
		m_underlyingType = underlyingType;
    }
	/**
	 * Hands the source to the Type constructor and leaves m_underlyingType null, so the forwarding
	 * members cannot be used on an instance built this way.
	 */
	public ByRefType(ITypeable srcTypeable)
	{
		super(srcTypeable);
	}
    /**
     * Always true whatever the wrapped type is; Equals(Type) below uses this flag to recognise
     * other wrappers.
     */
    public boolean get_IsByRef()
	{
		return true;
	}
    /**
     * Reports the wrapped type's base type, not a base type of the reference itself.
     */
    public Type get_BaseType()
	{
		return m_underlyingType.get_BaseType();
	}
   	/**
   	 * Builds the name once from the wrapped type's full name plus '&' and caches it in the
   	 * inherited _fullQualifiedName, so later calls return the same String without rebuilding it.
   	 */
   	public String get_FullName()
	{
		if(_fullQualifiedName==null) 
			_fullQualifiedName = new StringBuffer().append(m_underlyingType.get_FullName()).append(BY_REF_CHAR).toString();
		return _fullQualifiedName;
	}

	/**
	 * The wrapped type is the element type, which matches get_HasElementType returning true.
	 */
	public Type GetElementType()
	{
		return m_underlyingType;
	}
	public String get_Namespace()
	{
		return m_underlyingType.get_Namespace();
	}

    /**
     * An object counts as an instance of the reference type exactly when the wrapped type accepts
     * it.
     */
    public boolean IsInstanceOfType(Object o)
	{
		return m_underlyingType.IsInstanceOfType(o);
	}
    public Type GetInterface(String name, boolean ignoreCase)
	{
		return m_underlyingType.GetInterface(name,ignoreCase);
	}
    public Type[] GetInterfaces()
	{
		return m_underlyingType.GetInterfaces();
	}
    /**
     * Assignability is decided by the wrapped type alone; a by-ref argument is passed through
     * unchanged.
     */
    public boolean IsAssignableFrom(Type type)
	{
		return m_underlyingType.IsAssignableFrom(type);
	}
/**
 * Exposes the wrapped type's Java class, so code that reflects on the Java class sees no
 * difference between the wrapper and the type it wraps.
 */
public Class getWrappedClass()
	{
		return m_underlyingType.getWrappedClass();
	}

    /**
     * Returns false for null and for any type whose get_IsByRef is false. Otherwise it casts the
     * argument to ByRefType, so any other type that reports by-ref true causes a
     * ClassCastException. The final test is reference identity of the two wrapped types' real
     * implementation classes, so two wrappers around different Type objects backed by the same
     * class compare equal here.
     */
    public boolean Equals(Type type)
	{
		if(type == null)return false;
		if(type.get_IsByRef()==false)return false;
		return this.m_underlyingType.getRealImplClass() == ((ByRefType)type).m_underlyingType.getRealImplClass();
	}

	public Type get_ReflectedType()
	{
		return m_underlyingType.get_ReflectedType();
	}
	public boolean get_IsInterface()
	{
		return m_underlyingType.get_IsInterface();
	}

   public boolean get_IsSerializable()
   {
	   return m_underlyingType.get_IsSerializable();
   }

	/**
	 * Always null, even when the wrapped type is nested.
	 */
	public Type get_DeclaringType()
	{
		return null;
	}
 public boolean get_IsAbstract()
 {
	 return m_underlyingType.get_IsAbstract();
 }

    /**
     * Forwards to the wrapped type's public flag; the protected IsArrayImpl below also tests the
     * wrapped type's class, but through its own checks.
     */
    public boolean get_IsArray()
	{
		return m_underlyingType.get_IsArray();
	}

 public boolean get_IsClass()
 {
	 return m_underlyingType.get_IsClass();
 }

 public boolean get_IsNestedPrivate()
 {
	 return m_underlyingType.get_IsNestedPrivate();
 }

 public boolean get_IsNotPublic()
 {
	 return m_underlyingType.get_IsNotPublic();
 }

 public boolean get_IsPublic()
 {
	 return m_underlyingType.get_IsPublic();
 }
public boolean get_IsPrimitive()
{
	return m_underlyingType.get_IsPrimitive();
}

 public boolean get_IsSealed()
 {
	 return m_underlyingType.get_IsSealed();
 }
 public boolean get_IsValueType()
 {
	 return m_underlyingType.get_IsValueType();
 }

 /**
  * Any NotImplementedException the wrapped type throws reaches the caller unchanged.
  */
 public boolean get_IsCOMObject()throws NotImplementedException
 {
	 return m_underlyingType.get_IsCOMObject();
 }

 /**
  * Unlike get_FullName, the result is not cached, so each call builds a new String.
  */
 public String get_Name()
 {
	 return new StringBuffer().append(m_underlyingType.get_Name()).append(BY_REF_CHAR).toString();
 }

 public boolean get_IsEnum()
 {
  	 return m_underlyingType.get_IsEnum();
 }
  public Type GetInterface(String name)
  {
    return m_underlyingType.GetInterface(name);
  }
  public boolean IsSubclassOf(Type other)
  {
    return m_underlyingType.IsSubclassOf(other);
  }
 public Type get_UnderlyingSystemType()
 {
	 return m_underlyingType.get_UnderlyingSystemType();
 }
 /**
  * The member is invoked through the wrapped type with every argument passed as given, so the
  * target must suit the wrapped type.
  */
 public Object InvokeMember (String name,
							 int    invokeAttr,
							 Binder binder,
							 Object target,
							 Object[]      args,
							 ParameterModifier[] modifiers,
							 CultureInfo culture,
							 String[]           namedParameters)
 {
	 return m_underlyingType.InvokeMember(name,invokeAttr,binder,target,args,modifiers,culture,namedParameters);
 }


		 /**
		  * Member lookups from here on return the wrapped type's members, so reflecting over the
		  * wrapper gives the same results as reflecting over the wrapped type.
		  */
		 public MemberInfo[] GetMembers(int bindingAttr)
			 {
			   return  m_underlyingType.GetMembers(bindingAttr);
			}

		 public MemberInfo[] GetMember(String name,int bindingAttr)
		 {
		   return m_underlyingType.GetMember(name,bindingAttr);
		 }

		 /***** PROPERTY *****/
		 public PropertyInfo[] GetProperties(int bindingAttr)
			 {
			   return m_underlyingType.GetProperties(bindingAttr);
			 }
		 public PropertyInfo GetProperty(String name,
											int bindingAttr,
												Binder binder,
												  Type   returnType,
												Type[] types,
												 ParameterModifier[] modifiers)
		 {
		   return m_underlyingType.GetProperty(name,bindingAttr,binder,returnType,types,modifiers);
		 }
	 public PropertyInfo GetProperty(String name,
										int bindingAttr)
	 {
		 return m_underlyingType.GetProperty(name,bindingAttr);
	 }

	   /** FIELD **/


		 public FieldInfo[] GetFields(int bindingAttr)
			 {
			   return m_underlyingType.GetFields(bindingAttr);
			 }

	 public FieldInfo GetField(String name,int bindingAttr)
	 {
	   return m_underlyingType.GetField(name,bindingAttr);
	 }

		 /*** METHOD ***/
		 public MethodInfo[] GetMethods(int bindingAttr)
			 {
			   return m_underlyingType.GetMethods(bindingAttr);
			 }
		 public MethodInfo GetMethod(String name,int bindingAttr)
			 {
			   return m_underlyingType.GetMethod(name,bindingAttr);
			 }
		 public MethodInfo GetMethod(String name,
								   int bindingAttr,
								   Binder binder,
								   Type[] typesConstraint,
								   ParameterModifier[] modifiers)
		 {
		   return m_underlyingType.GetMethod(name,bindingAttr,binder,typesConstraint,modifiers);

		 }

 /**
  * Interface mapping is the wrapped type's, and its NotImplementedException, if thrown,
  * propagates.
  */
 public InterfaceMapping GetInterfaceMap(Type ifaceType)throws NotImplementedException
 {
   return m_underlyingType.GetInterfaceMap(ifaceType);
 }

 public MemberInfo[] FindMembers(int           memberType,
								 int		   bindingAttr,
								 MemberFilter  filter,
								 Object filterCriteria)
 {
		   return m_underlyingType.FindMembers(memberType,bindingAttr,filter,filterCriteria);
	 }

 public MemberInfo[] GetDefaultMembers()throws NotImplementedException
		 {
		   return m_underlyingType.GetDefaultMembers();
		 }

	 public MemberInfo[] GetMember(String name,int type,int bindingAttr)
		 {
		   return m_underlyingType.GetMember(name,type,bindingAttr);
		 }

	 public Type GetNestedType(String fullname,int bindingAttr)
	 {
	   return m_underlyingType.GetNestedType(fullname,bindingAttr);
	 }
		 public Type[] GetNestedTypes(int bindingAttr)
		 {
		   return m_underlyingType.GetNestedTypes(bindingAttr);
		 }

		 public EventInfo[] GetEvents(int bindingAttr)
		 {
		   return m_underlyingType.GetEvents(bindingAttr);
		 }

		 public EventInfo[] GetEvents()
		 {
		   return m_underlyingType.GetEvents();
		 }

		 public EventInfo GetEvent(String name,int bindingAttr)
		 {
		   return m_underlyingType.GetEvent(name,bindingAttr);
		 }

	 public Type[] FindInterfaces(TypeFilter predicate,Object filterCriteria)throws NotImplementedException
	 {
	   return m_underlyingType.FindInterfaces(predicate,filterCriteria);
	 }

		 public ConstructorInfo[] GetConstructors(int bindingAttr)
		 {
		   return m_underlyingType.GetConstructors(bindingAttr);
		 }

 /**
  * Returns the wrapped type's rank, so a wrapper around an array type reports that array's rank.
  */
 public int GetArrayRank()throws NotImplementedException
 {
   return m_underlyingType.GetArrayRank();
 }

	 /**
	  * The handle, assembly, module and GUID that follow all come from the wrapped type, so the
	  * wrapper has no identity of its own in these.
	  */
	 public RuntimeTypeHandle get_TypeHandle()throws NotImplementedException
	 {
	   return m_underlyingType.get_TypeHandle();
	 }

	 public Assembly get_Assembly()throws NotImplementedException
	 {
	   return m_underlyingType.get_Assembly();
	 }

	 public Module get_Module()throws NotImplementedException
	 {
	   return m_underlyingType.get_Module();
	 }

	 public Guid get_GUID()throws NotImplementedException
	 {
	   return m_underlyingType.get_GUID();
	 }
 /**
  * Reports the wrapped type's member kind; nothing marks the result as by-reference.
  */
 public int get_MemberType()
 {
	 return m_underlyingType.get_MemberType();
 }

 /**
  * Matches only other ByRefType instances and then defers to the wrapped types' equals. This can
  * give a different answer from Equals(Type), which compares real implementation classes.
  */
 public boolean equals(Object obj)
 {
   if(obj instanceof ByRefType)
   {
   return m_underlyingType.equals(((ByRefType)obj).m_underlyingType);
   }
   return false;
 }

	/**
	 * Equal wrappers have equal wrapped types, so their hashes agree when the wrapped type's
	 * equals and hashCode are consistent. The XOR separates the wrapper's hash from the wrapped
	 * type's: a wrapped hash of 0x20 gives 0x33.
	 */
	public int hashCode()
	{
	  return m_underlyingType.hashCode() ^ 0x13;
	}

	public Object InvokeMember(String name,int invokeAttr,Binder binder,
								Object target,Object[] args,CultureInfo culture)
	{
		return m_underlyingType.InvokeMember(name,invokeAttr,binder,target,args,culture);
	}

	public Object InvokeMember(String name,int invokeAttr,Binder binder,
								Object target,Object[] args)
	{
		return m_underlyingType.InvokeMember(name,invokeAttr,binder,target,args);
	}

	public ConstructorInfo GetConstructor(
				 int bindingAttr,
				 Binder binder,
				 int callConvention,
				Type[] types,
				ParameterModifier[] modifiers)
	{
		return m_underlyingType.GetConstructor(bindingAttr,binder,callConvention,types,modifiers);
	}

	public ConstructorInfo GetConstructor(
				 int bindingAttr,
				 Binder binder,
				 Type[] types,
				 ParameterModifier[] modifiers)
	{
		return m_underlyingType.GetConstructor(bindingAttr,binder,types,modifiers);
	}
public ConstructorInfo GetConstructor(Type[] types)
{
	return m_underlyingType.GetConstructor(types);
}

	 public ConstructorInfo[] GetConstructors()
	 {
	  return m_underlyingType.GetConstructors();
	 }
 public ConstructorInfo get_TypeInitializer()throws NotImplementedException
 {
   return m_underlyingType.get_TypeInitializer();
 }

	 public MethodInfo GetMethod(String s, int i, Binder binder, int callConvention, Type[] types, ParameterModifier[] parameterModifiers)
	 {
	  return m_underlyingType.GetMethod(s,i,binder,callConvention,types,parameterModifiers);
	 }

	 public MethodInfo GetMethod(String s, Type[] types, ParameterModifier[] parameterModifiers)
	 {
	  return m_underlyingType.GetMethod(s,types,parameterModifiers);
	 }

	 public MethodInfo GetMethod(String method, Type[] param)
	 {
	  return m_underlyingType.GetMethod(method, param);
	 }
	 public MethodInfo GetMethod(String method)
	 {
	  return m_underlyingType.GetMethod(method);
	 }

	 public MethodInfo[] GetMethods()
	 {
	  return m_underlyingType.GetMethods();
	 }

	 public FieldInfo GetField(String name)
	 {
	  return m_underlyingType.GetField(name);
	 }
	 public FieldInfo[] GetFields()
	 {
	  return m_underlyingType.GetFields();
	 }

	 public EventInfo GetEvent(String name)
	 {
	  return m_underlyingType.GetEvent(name);
	 }

	 public PropertyInfo GetProperty(String name, Type returnType, Type[] types, ParameterModifier[] modifiers)
	 {
	  return m_underlyingType.GetProperty(name,returnType,types,modifiers);
	 }
	 public PropertyInfo GetProperty(String name, Type returnType, Type[] types)
	 {
	  return m_underlyingType.GetProperty(name,returnType,types);
	 }
	 public PropertyInfo GetProperty(String name, Type[] types)
	 {
	  return m_underlyingType.GetProperty(name,types);
	 }

	 public PropertyInfo GetProperty(String name, Type returnType)
	 {
	    return m_underlyingType.GetProperty(name,returnType);
	 }

	 public PropertyInfo GetProperty(String name)
	 {
	    return m_underlyingType.GetProperty(name);
	 }

	 public PropertyInfo[] GetProperties()
	 {
	    return m_underlyingType.GetProperties();
	 }

	 public Type[] GetNestedTypes()
	 {
	    return m_underlyingType.GetNestedTypes();
	 }

	 public Type GetNestedType(String name)
	 {
	    return m_underlyingType.GetNestedType(name);
	 }

	 public MemberInfo[] GetMember(String name)
	 {
	    return m_underlyingType.GetMember(name);
	 }

	 public MemberInfo[] GetMembers()
	 {
	    return m_underlyingType.GetMembers();
	 }
	/**
	 * Attribute flags are the wrapped type's, and the layout and class-kind flags below are read
	 * from it as well.
	 */
	public int get_Attributes()
	{
		return m_underlyingType.get_Attributes();
	}
 public boolean get_IsNestedPublic()
 {
	 return m_underlyingType.get_IsNestedPublic();
 }
 public boolean get_IsNestedFamily()
 {
	 return m_underlyingType.get_IsNestedFamily();
 }
 public boolean get_IsNestedAssembly()
 {
	 return m_underlyingType.get_IsNestedAssembly();
 }
 public boolean get_IsNestedFamANDAssem()
 {
	 return m_underlyingType.get_IsNestedFamANDAssem();
 }
 public boolean get_IsNestedFamORAssem()
 {
	 return m_underlyingType.get_IsNestedFamORAssem();
 }
 public boolean get_IsAutoLayout()
 {
	 return m_underlyingType.get_IsAutoLayout();
 }
 public boolean get_IsLayoutSequential()
 {
	 return m_underlyingType.get_IsLayoutSequential();
 }
 public boolean get_IsExplicitLayout()
 {
	 return m_underlyingType.get_IsExplicitLayout();
 }
 public boolean get_IsSpecialName()
 {
	 return m_underlyingType.get_IsSpecialName();
 }
 public boolean get_IsImport()
 {
	 return m_underlyingType.get_IsImport();
 }
 public boolean get_IsAnsiClass()
 {
	 return m_underlyingType.get_IsAnsiClass();
 }
 public boolean get_IsUnicodeClass()
 {
	 return m_underlyingType.get_IsUnicodeClass();
 }
 public boolean get_IsAutoClass()
 {
	 return m_underlyingType.get_IsAutoClass();
 }
  /**
   * Pointer, marshal-by-ref and contextful answers come straight from the wrapped type and may
   * throw NotImplementedException.
   */
  public boolean get_IsPointer() throws NotImplementedException
 { return m_underlyingType.get_IsPointer();
 }
 public boolean get_IsMarshalByRef()throws NotImplementedException
 { return m_underlyingType.get_IsMarshalByRef();
 }
 public boolean get_IsContextful()throws NotImplementedException
 { return m_underlyingType.get_IsContextful();
 }
 /**
  * Always true without consulting the wrapped type, because a by-ref type always has the wrapped
  * type as its element.
  */
 public boolean get_HasElementType()throws NotImplementedException
 { return true;
 }



 /**
  * Returns whatever cache object the wrapped type returns, so member lookups made through the
  * wrapper use the wrapped type's cached method, constructor and field data.
  */
 public MethodCash getMethodCash()
	{
		return m_underlyingType.getMethodCash();
	}

	public ConstructorCash getConstructorCash()
	{
		return m_underlyingType.getConstructorCash();
	}

	public FieldCash getFieldCash()
	{
		return m_underlyingType.getFieldCash();
	}
    public Class getAttributesClass()
	{
		return m_underlyingType.getAttributesClass();
	}
    /**
     * Signedness is the wrapped type's, so a reference to an unsigned type also reports unsigned.
     */
    public boolean isUnsignedType()
	{
		return m_underlyingType.isUnsignedType();
	}

		/**
		 * Custom attributes are read from the wrapped type; the protected overloads below instead
		 * run the inherited Type logic on this wrapper.
		 */
		public boolean IsDefined(Type attributeType, boolean inherit)
		{
			return m_underlyingType.IsDefined(attributeType, inherit);
		}

		public Object[] GetCustomAttributes(boolean inherit)
		{
			return m_underlyingType.GetCustomAttributes(inherit);
		}

		public Object[] GetCustomAttributes(Type attributeType, boolean inherit)
		{
			return m_underlyingType.GetCustomAttributes(attributeType, inherit);
		}

		/**
		 * Calls the Type implementation directly, bypassing the public forwarding overloads above.
		 */
		protected Object[] GetCustomAttributes(Type attribType, boolean inherit, boolean forcebyattrib)
		{
			return super.GetCustomAttributes(attribType, inherit,forcebyattrib);
		}

		protected Object[] GetCustomAttributes(Object instance, Method method, Type attribType, boolean inherit, boolean forcebyattrib)
		{
			return super.GetCustomAttributes(instance,method,attribType, inherit,forcebyattrib);
		}

	 /**
	  * Uses the inherited lookup unchanged for the attribute method named by the argument.
	  */
	 protected Method initAttribMethod( String name )
	 {
		return super.initAttribMethod(name);

	 }
  /**
   * The constructor, method and property lookup hooks here use the Type implementation on this
   * object, not the wrapped type's hooks.
   */
  protected ConstructorInfo GetConstructorImpl(
				  int bindingAttr,
				  Binder binder,
				  int callConvention,
				  Type[] types,
				  ParameterModifier[] modifiers
				 )throws NotImplementedException
  {
	  return super.GetConstructorImpl(bindingAttr,binder,callConvention,types,
			  modifiers);
  }

	/**
	 * Java arrays, multi-dimensional arrays and ClrUArray subclasses count as arrays.
	 */
	protected boolean IsArrayImpl()
	 {
		 // The class tested is the wrapped type's real implementation class, not this wrapper's
		 // class.
		 Class thisClass=m_underlyingType.getRealImplClass();
		 // True for a Java array class, for exactly the MultiDimArray class, or for ClrUArray or
		 // any subclass of it. Each helper class is loaded by name on first use and kept in a
		 // static field for later calls.
		 return thisClass.isArray()
			|| thisClass == (multiDimArrayClass==null?(multiDimArrayClass=loadClass("system.MultiDimArray")):multiDimArrayClass)
			|| (clrUArrayClass==null?(clrUArrayClass=loadClass("system.ClrUArray")):clrUArrayClass).isAssignableFrom(thisClass);
	 }

    /**
     * True when this wrapper equals one of the listed built-in Type constants or the wrapped real
     * class is a Java primitive, so a wrapped real class of int.class gives true.
     */
    protected boolean IsPrimitiveImpl()
	{
		Class thisClass=m_underlyingType.getRealImplClass();

		// Each of these goes through Equals(Type) above, which returns false unless the constant
		// reports get_IsByRef true and is a ByRefType.
		if(Equals(Type.BooleanType) || Equals(Type.ByteType) || Equals(Type.SByteType) ||
		   Equals(Type.Int16Type) || Equals(Type.UInt16Type) || Equals(Type.Int32Type) ||
		   Equals(Type.UInt32Type) || Equals(Type.Int64Type) || Equals(Type.UInt64Type) ||
		   Equals(Type.CharType) || Equals(Type.SingleType) || Equals(Type.DoubleType) ||
		   thisClass.equals(boolean.class) || thisClass.equals(byte.class) ||
		   thisClass.equals(short.class) || thisClass.equals(int.class) || thisClass.equals(long.class) ||
		   thisClass.equals(float.class) || thisClass.equals(double.class) || thisClass.equals(char.class))
			return true;

		return false;
	}

   	/**
   	 * These remaining hooks add nothing and return the Type implementation's result for this
   	 * object.
   	 */
   	protected boolean IsValueTypeImpl()
	{
		return super.IsValueTypeImpl();
	}

	protected boolean IsCOMObjectImpl() throws NotImplementedException
	{
		  return super.IsCOMObjectImpl();
	}
	protected MethodInfo GetMethodImpl( String name,
				  int bindingAttr,
				  Binder binder,
				  int callConvention,
				  Type[] types,
				  ParameterModifier[] modifiers
				)throws NotImplementedException
	 {
	  return super.GetMethodImpl(name,bindingAttr,binder,callConvention,types,modifiers);
	 }


   /**
    * Index parameter checking uses the inherited comparison of parameter list to types unchanged.
    */
   protected boolean checkIndexParameters(
				ParameterInfo[] indexes,
				Type[]   types )
   {   return super.checkIndexParameters(indexes,types);
   }


	protected PropertyInfo GetPropertyImpl( String name,
				  int bindingAttr,
				 Binder binder,
				 Type returnType,
				 Type[] types,
				 ParameterModifier[] modifiers
				)throws NotImplementedException
	 {
	 return super.GetPropertyImpl(name,bindingAttr,binder,returnType,types,modifiers);
	 }
	protected boolean IsMarshalByRefImpl() throws NotImplementedException
	{ return super.IsMarshalByRefImpl();
	}

	protected boolean IsContextfulImpl() throws NotImplementedException
	{ return super.IsContextfulImpl();
	}
	protected int GetAttributeFlagsImpl()
	{ return super.GetAttributeFlagsImpl();
	}
	protected boolean HasElementTypeImpl()throws NotImplementedException
	{ return super.HasElementTypeImpl();
	}
   protected boolean IsPointerImpl()throws NotImplementedException
   { return super.IsPointerImpl();
   }


	/**
	 * Returns the wrapped type's original Java class, so the wrapper never reports a class of its
	 * own.
	 */
	public Class getOriginalClass()
	{
		return m_underlyingType.getOriginalClass();
	}


	/**
	 * Static lazily filled caches shared by every instance; each holds null until IsArrayImpl
	 * first needs it.
	 */
	static Class multiDimArrayClass,clrUArrayClass;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
	 * so IsArrayImpl needs no throws clause, and a missing class stops the check with an Error.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage());}
	}
}
