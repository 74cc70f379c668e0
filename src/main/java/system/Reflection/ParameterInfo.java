/*
 * Describes one parameter of a member: its name, type, position, attribute flags, default value
 * and owning member. When the 0x8000 flag is set, the constructor wraps the type in a ByRefType.
 * Custom attributes come from a method on the attributes class of the owning type;
 * setCustomAttributesMethod finds that method once, and it needs the member set first.
 * GetCustomAttributes later invokes that method with the requested type and a raw flag. Equality
 * and hashing use position, type and name only.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;

import system.ArgumentNullException;
import system.Attribute;
import system.ClrBoolean;
import system.DBNull;
import system.Type;


public class ParameterInfo extends system.Object implements ICustomAttributeProvider {


	protected String NameImpl;
	protected Type ClassImpl;
	protected int PositionImpl;
	protected int AttrsImpl;
	protected Object DefaultValueImpl;
	protected MemberInfo MemberImpl;

	/**
	 * Marks a parameter with no default; the shorter constructors pass it on.
	 */
	public static final Object NO_DEFAULT_VALUE = DBNull.Value;

	private Method _customAttributesMethod = null;
	private Attribute[] EMPTY_ATTRIBUTES_ARRAY = new Attribute[0];
	
	/**
	 * Static and shared by every instance: once any name-based fallback finds a method, later
	 * lookups skip getDeclaredMethod and scan by name.
	 */
	private static boolean _isJRockitVM = false;
	
	public ParameterInfo(ITypeable baseType) {

		// do nothing
	} // ParameterInfo.ParameterInfo



	public ParameterInfo(String name, Type classImpl, int position, int attrsImpl) {
		this(name,
		     classImpl,
		     position,
		     attrsImpl,
		     NO_DEFAULT_VALUE,
		     null);
		
	} // ParameterInfo



	public ParameterInfo(Type classImpl, MemberInfo memberImpl, int position, int attrsImpl) {
		// The name is generated from the position, so position 2 gives "param2".
		this("param" + position,
		     classImpl,
		     position,
		     attrsImpl,
		     NO_DEFAULT_VALUE,
		     memberImpl);
	} // ParameterInfo.ParameterInfo



	ParameterInfo(String    name,
	              Type classImpl,
	              int       position,
	              int       attrsImpl,
	              Object defaultValueImpl,
	              MemberInfo memberImpl) {
		this.NameImpl = name;
		this.PositionImpl = position;
		this.AttrsImpl = attrsImpl;
		this.DefaultValueImpl = defaultValueImpl;
		this.MemberImpl = memberImpl;
		// AttrsImpl must be assigned before this check because isByRef reads it; a by-ref
		// parameter's type is stored already wrapped.
		if (this.isByRef()) {
			this.ClassImpl = new ByRefType(classImpl);
		} else {
			this.ClassImpl = classImpl;
		}
	} // ParameterInfo.ParameterInfo



	public boolean IsDefined(Type attributeType, boolean inherit) {
		boolean defined = false;
		Object[] attributes = this.GetCustomAttributes(attributeType, inherit, true);

		if (attributes != null && attributes.length != 0) {
			for (int i = attributes.length - 1; i >= 0; i--) {
				if (attributes[i] != null &&
				     ((ClrBoolean) attributes[i]).getValue() == ClrBoolean.True) {
					defined = true;
					break;
				}
			}
		}

		return defined;
	} // ParameterInfo.IsDefined



	public Object[] GetCustomAttributes(boolean inherit) {
		return this.GetCustomAttributes(null, inherit, false);
	} // ParameterInfo.GetCustomAttributes - 1 parameter version



	public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
		if (attributeType == null) {
			throw new ArgumentNullException("attributeType");
		}
		return this.GetCustomAttributes(attributeType, inherit, false);
	} // ParameterInfo.GetCustomAttributes - 2 parameters version



	private Object[] GetCustomAttributes(Type attributeType, boolean inherit, boolean raw) {

		// The fallback is a typed empty array, or this instance's empty attribute array when no
		// type or the base attribute type is requested.
		Object[] resArray = attributeType != null && attributeType != Type.AttributeType ?
		    (Object[])Array.newInstance(attributeType.getWrappedClass(), 0) :
			 this.EMPTY_ATTRIBUTES_ARRAY;

		if (this._customAttributesMethod == null) {
			return resArray;
		}

		Object target = null;
		// A member that is itself a Type supplies its own attributes class; any other member uses
		// its declaring type, and that Type is the invocation target.
		Type decl = get_Member() instanceof Type ?
            (Type)get_Member() :
            get_Member().get_DeclaringType();

      if (decl == null)
         return resArray;

      if (decl.getAttributesClass() == null)
	 	   return resArray;

		try {
			resArray = this.GetCustomAttributes(decl, this._customAttributesMethod,  attributeType, inherit, raw);
		} catch (Exception e) {
			e.printStackTrace();
		}	

		return resArray;
	} // ParameterInfo.GetCustomAttributes
	
	
	private Object[] GetCustomAttributes(Object target, Method attribsMethod,  Type attributeType, boolean inherit, boolean raw) {
		Object[] resArray = null;

		if (attributeType == null) {
			attributeType = Type.AttributeType;
         }

         resArray = attributeType == Type.AttributeType ? this.EMPTY_ATTRIBUTES_ARRAY :
            (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);


			if (attribsMethod == null) {
				return resArray;
			}

			try {
				// The two arguments match the (system.Type, boolean) signature searched for in
				// setCustomAttributesMethod.
				Object[] data = (Object[])attribsMethod.invoke(target, new Object[] { attributeType, new Boolean(raw) });

				if (raw) {
					return data;
				}
				if (data == null || data.length == 0) {
					return resArray;
				}

				// Keep only attributes of the requested type
				ArrayList retList = new ArrayList(data.length);
				Class wrappedType = attributeType.getWrappedClass();
				// The backward scan returns matches in reverse order of the raw data, and the
				// final array has the requested class as its element type.
				for (int i = data.length - 1; i >= 0; i--) {
					if (data[i] != null &&
							wrappedType.isAssignableFrom(data[i].getClass())) {
						retList.add(data[i]);
					}
				}

				Object[] applied = retList.toArray( new Attribute[retList.size()] );
				data = (Object[])Array.newInstance(wrappedType, applied.length);
				System.arraycopy(applied, 0, data, 0, data.length);

				resArray = (Object[])data;
			} catch (Exception e) {
				e.printStackTrace();
			}

		return resArray;		

		
	}

	public MemberInfo get_Member() {
		return this.MemberImpl;
	} // ParameterInfo.get_Member



	public Object get_DefaultValue() {
		return this.DefaultValueImpl;
	} // ParameterInfo.get_DefaultValue



	public int get_Attributes() {
		return this.AttrsImpl;
	} // ParameterInfo.get_Attributes



	public int get_Position() {
		return this.PositionImpl;
	} // ParameterInfo.get_Position



	public String get_Name() {
		return this.NameImpl;
	} // ParameterInfo.get_Name



	public Type get_ParameterType() {
		return this.ClassImpl;
	} // ParameterInfo.get_ParameterType



	public boolean get_IsIn() {
		return (this.AttrsImpl & ParameterAttributes.In) != 0;
	} // ParameterInfo.get_IsIn



	public boolean get_IsOut() {
		return (this.AttrsImpl & ParameterAttributes.Out) != 0;
	} // ParameterInfo.get_IsOut



	public boolean get_IsLcid() {
		return (this.AttrsImpl & ParameterAttributes.Lcid) != 0;
	} // ParameterInfo.get_IsLcid



	public boolean get_IsRetval() {
		return (this.AttrsImpl & ParameterAttributes.Retval) != 0;
	} // ParameterInfo.get_IsRetval



	public boolean get_IsOptional() {
		return (this.AttrsImpl & ParameterAttributes.Optional) != 0;
	} // ParameterInfo.get_IsOptional



	// by-reference parameters carry the 0x8000 attribute flag
	public boolean isByRef() {
		return (this.AttrsImpl & 0x8000) != 0;
	} // ParameterInfo.isByRef



	/**
	 * A copy of this parameter for another member (a member of a generic type definition bound
	 * to a constructed type), with its type bound to the type arguments of instance.
	 */
	ParameterInfo bindTo(system.GenericInstanceType instance, MemberInfo member) {
		// Passing the flags without 0x8000 keeps the constructor from wrapping the null type. The
		// full flags are then restored, and the stored type, already wrapped if by-ref, is bound
		// to the instance's type arguments.
		ParameterInfo bound = new ParameterInfo(NameImpl, null, PositionImpl, AttrsImpl & ~0x8000, DefaultValueImpl, member);
		bound.AttrsImpl = AttrsImpl;
		bound.ClassImpl = clr.compiler.GenericHelper.BindOpenConstructedType(ClassImpl, instance);
		// The lookup method is shared, so the bound copy reads the same attributes as the
		// original.
		bound._customAttributesMethod = _customAttributesMethod;
		return bound;
	}



	public void setMemberImpl(MemberInfo impl)
	{   
	    this.MemberImpl = impl;
	}

	
	public void setCustomAttributesMethod(String methPrefix) {
		if (methPrefix == null || methPrefix.equals("")) {
			return;
		}
		try {
			// Lookup method names count from one, so prefix "attrs" at position 0 gives "attrs1".
			String methName = methPrefix + (this.get_Position() + 1);
			Object target = null;
			// get_Member() must be non-null by now, so setMemberImpl or the member-taking
			// constructor must come first. Otherwise the NullPointerException is printed by the
			// outer catch and no method is recorded.
			Type decl = get_Member() instanceof Type ?
	            (Type)get_Member() :
	            get_Member().get_DeclaringType();
	
	      if (decl == null)
	         return;
	
	      Class attribsClass = decl.getAttributesClass();
	      if (attribsClass == null)
		 	   return;
	
			if ( this._isJRockitVM ) {
				this._customAttributesMethod = this.getMethodFromList( attribsClass, methName );
			} else {
				try {
					// Looks for the exact (system.Type, boolean) signature, loading and caching
					// the system.Type class on first use. If that method is absent, the first
					// declared method with the name is taken, whatever its parameters.
					this._customAttributesMethod = attribsClass.getDeclaredMethod(methName, ( typeClass == null ? ( typeClass = loadClass( "system.Type" ) ) : typeClass ), Boolean.TYPE);
				} catch (NoSuchMethodException nsme) {
					this._customAttributesMethod = getMethodFromList( attribsClass, methName );
				}
			}
		} catch (Exception e) {
			// Any failure is printed and leaves the previous lookup method in place, which is null
			// at first.
			e.printStackTrace();
		}
	} // ParameterInfo.setCustomAttributesMethod

	
	private Method getMethodFromList( Class attribsClass, String methName ) {
		if ( attribsClass == null || methName == null ) {
			return null;
		}
		// Returns the first method with that name in getDeclaredMethods order, which Java does not
		// specify, and sets the shared name-scan flag when one is found.
		Method[] meths = attribsClass.getDeclaredMethods();
		if ( meths == null ) {
			return null;
		}
		for ( int i = 0; i < meths.length; i++ ) {
			if ( meths[i].getName().equals( methName ) ) {
				this._isJRockitVM = true;
				return meths[i];
			}
		}
		return null;
	}
	
	
	public boolean equals(Object obj) {
		if ( this == obj ) {
			return true;
		}

		if (!(obj instanceof ParameterInfo)) {
			return false;
		}

		ParameterInfo info = (ParameterInfo) obj;
		// Attribute flags, default value and owning member are not compared, so parameters of
		// different members with the same position, type and name are equal.
		if ((this.PositionImpl != info.PositionImpl)) {
			return false;
		}

		if ( (this.ClassImpl != null ? 
			!this.ClassImpl.equals( info.ClassImpl ) : info.ClassImpl != null) ) {
			return false;
		}

		if ( (this.NameImpl != null ? !this.NameImpl.equals(info.NameImpl) : info.NameImpl != null) ) {
			return false;
		}

		return true;
	} // ParameterInfo.equals



	public int hashCode() {
		int result = 0;

		// Uses the same three fields as equals, with multiplier 29.
		result = 29 * result + ((this.NameImpl != null) ? this.NameImpl.hashCode() : 0);
		result = 29 * result + ((this.ClassImpl != null) ? this.ClassImpl.hashCode() : 0);
		result = 29 * result + this.PositionImpl;

		return result;
	} // ParameterInfo.hashCode



	static Class loadClass(String name) {
      try {
			// A missing class is rethrown as NoClassDefFoundError carrying the original message.
			return Class.forName(name);
      } catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
      }
	} // ParameterInfo.loadClass


	/**
	 * Lazily filled cache of the system.Type class, shared by all instances.
	 */
	static Class typeClass;

}
