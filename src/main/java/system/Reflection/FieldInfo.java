/*
 * Wraps a Java field as a reflection member whose flags, name and type either come from metadata
 * or are derived from the Java field and its modifiers. Reads and writes go through the Java
 * Field, with accessibility switched on only for the call. Values cross between their Java form
 * and the field type's form through the JavaReflectionBinder instance. The flag getters test
 * _flags against FieldAttributes masks, and clone and the copy constructor reuse the same
 * underlying field under a new name or reflected type.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.Comparator;

import system.ArgumentException;
import system.FieldAccessException;
import system.Globalization.CultureInfo;
import system.NotImplementedException;
import system.RuntimeFieldHandle;
import system.Type;

public class FieldInfo extends AccessibleMemberInfo implements ICustomAttributeProvider{

	public static final Comparator COMPARATOR = new OrderComparator();


    protected int _flags;
	protected String _name;
    protected Type _fieldType;

	public FieldInfo(ITypeable typeable){
	   super(typeable);	
	}
	
	public FieldInfo(Member member, Class clazz, String name, String fieldTypeName, int flags, String attribDescString){

		super(member, clazz);

		_name = name;
		_flags = flags;
		_customAttibutesMethod = initAttribMethod(attribDescString);
		// The field type name is resolved with the declaring class's loader, so the type must be
		// visible from that loader.
		_fieldType = Type.GetType(fieldTypeName, false, _clazz.getClassLoader());


	}

	public FieldInfo( Member member, Class clazz){
		
		super(member, clazz);

		initFlagsFromJavaModifiers();
		_name = member.getName();
		// Here the type comes from the Java field's declared class instead of a metadata name.
		_fieldType = Type.GetTypeFromHandle(((Field)_member).getType());

	}

	/**
	 * Returns a copy sharing member, flags, type and attribute method, but carrying the given name
	 * and this field's reflected type.
	 */
	public FieldInfo clone(String name){

		FieldInfo newfi =  new FieldInfo(this, get_ReflectedType());
		newfi._name = name;
		return newfi;

	}

	public FieldInfo(FieldInfo fi, Type reflectedType){
		super(fi._member, fi._clazz);
		_name = fi._name;
		_flags = fi._flags;
        _customAttibutesMethod = fi._customAttibutesMethod;
        _fieldType = fi._fieldType;
        _reflectedType = reflectedType;
	}

	public int get_Attributes(){
		return _flags;
	}

	public String get_Name(){
		return _name;
	}


	//NotYetImplemented
	public RuntimeFieldHandle get_FieldHandle() throws NotImplementedException{

		throw new NotImplementedException("FieldInfo.get_FieldHandle");
	}

	/**
	 * Lets the binder, or the default binder when null, choose from a one-element candidate array,
	 * then writes through the chosen field's two-argument SetValue.
	 */
	public void SetValue(Object obj, Object value, int invokeAttr, Binder binder, CultureInfo culture){
		
		if(binder == null)
			binder = Type.get_DefaultBinder();
		
		FieldInfo myField = binder.BindToField(invokeAttr, new FieldInfo[]{this}, value, culture);
		myField.SetValue(obj,value);
	}

	public Object GetValue(Object typedFieldInstance){
		
		
		// A null instance is accepted only for static fields, judged by _flags rather than by the
		// Java modifiers.
		if(typedFieldInstance == null && get_IsStatic() == false){ 
    		throw new TargetException("Got null as reference in non-static field");
    	}
		
		try{
			setAccessible(true); //unprotect
			Object fValue = ((Field)_member).get(typedFieldInstance);
			// Converts the raw Java value to the field type's form before returning it.
			return JavaReflectionBinder.getInstance().unbind(get_FieldType(), fValue);

		}catch(IllegalArgumentException e){
			throw new ArgumentException("",e);
		}catch(IllegalAccessException e){
			throw new FieldAccessException("cannot access field",e);
		}
		finally{
			setAccessible(false); //protect
		}

	}

	public Type get_FieldType(){
		return _fieldType;
	}

        public int get_MemberType(){
            return MemberTypes.Field;
        }
        
        
        
	public void SetValue(Object typedFieldInstance, Object newValue){
		// Conversion happens before the try, so an exception thrown while binding is not turned
		// into ArgumentException or FieldAccessException.
		Object bindedParam = JavaReflectionBinder.getInstance().bind(get_FieldType(), newValue);

		try{
			setAccessible(true); //unprotect
			((Field)_member).set(typedFieldInstance, bindedParam);
		}catch (IllegalArgumentException e){
			e.printStackTrace();
			throw new ArgumentException(e.getMessage(),e);
		}
		catch(IllegalAccessException e){
			throw new FieldAccessException("",e);
		}
		finally{
			setAccessible(false); //protect
		}
		
	}

	public boolean get_IsPublic(){
		// Access is a multi-bit code under FieldAccessMask, so it is compared for equality,
		// whereas Static and the later flags are single bits tested with a nonzero AND.
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.Public;
	}

	public boolean get_IsPrivate(){
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.Private;
	}

	public boolean get_IsFamily(){
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.Family;
	}

	public boolean get_IsAssembly(){
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.Assembly;
	}

	public boolean get_IsFamilyAndAssembly(){
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.FamANDAssem;
	}

	public boolean get_IsFamilyOrAssembly(){
		return (_flags & FieldAttributes.FieldAccessMask) ==
			FieldAttributes.FamORAssem;
	}

	public boolean get_IsStatic(){
		return (_flags & FieldAttributes.Static) != 0;
	}

	public boolean get_IsInitOnly(){
		return (_flags & FieldAttributes.InitOnly) != 0;
	}

	public boolean get_IsLiteral(){
		return (_flags & FieldAttributes.Literal) != 0;
	}

	public boolean get_IsNotSerialized(){

		return (_flags & FieldAttributes.NotSerialized) != 0;
	}

	public boolean get_IsSpecialName(){
		return (_flags & FieldAttributes.SpecialName) != 0;
	}

	public boolean get_IsPinvokeImpl(){
		return (_flags & FieldAttributes.PinvokeImpl) != 0;
	}

	public String ToString(){
		return toString();
	}
	
	public String toString(){
		
		Type fieldType = get_FieldType();
		
		StringBuffer buf = new StringBuffer();
		final String space = " ";
		
		// Primitive and nested public or private types print their short name and others their
		// toString, followed by a space and the field name.
		if (fieldType.get_IsPrimitive() ||
		    fieldType.get_IsNestedPublic() ||
		    fieldType.get_IsNestedPrivate()) {
		    
		    String t = fieldType.get_Name();
		    buf.append(t).append(space).append(get_Name());
		}
		else {
		    buf.append(fieldType.toString()).append(space).append(get_Name());
		}
		
		
		return buf.toString();
	}
	
	/**
	 * Adds at most one access flag, checking public, then private, then protected; a
	 * package-private field gets no access flag. Static maps to Static, final to InitOnly and
	 * transient to NotSerialized.
	 */
	private void initFlagsFromJavaModifiers(){
		
		if(Modifier.isPublic(_modifiers))
			_flags |= FieldAttributes.Public;
		else if(Modifier.isPrivate(_modifiers))
			_flags |= FieldAttributes.Private;
		else if(Modifier.isProtected(_modifiers))
			_flags |= FieldAttributes.Family;
		
		if(Modifier.isStatic(_modifiers))
			_flags |= FieldAttributes.Static;
		
		if(Modifier.isFinal(_modifiers))
			_flags |= FieldAttributes.InitOnly;
		if(Modifier.isTransient(_modifiers))
			_flags |= FieldAttributes.NotSerialized;

	}
	


    /**
     * Supplies the FieldInfo cast used by MemberInfoOrderComparator; COMPARATOR is an instance of
     * this class.
     */
    protected static class OrderComparator extends MemberInfoOrderComparator{
         
        public OrderComparator(ITypeable typeable){
            super(typeable);
        }
        
        public OrderComparator(){
              
        }

        protected MemberInfo makeCast(Object o){
            return (FieldInfo)o;
        }
    }
}
