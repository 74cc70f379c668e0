/*
 * Wraps a Java constructor, or a method standing in for one, as a reflection member that reports
 * the Constructor member type and can create objects. Invoke either returns a transparent proxy
 * from the remoting helper, or binds the arguments through _paramBinder and builds the object. It
 * builds directly through the Constructor, or creates a zero instance and runs the wrapped Method
 * on it, then unbinds the result and copies back by-ref arguments. internalInvoke instead fills an
 * existing instance by copying the fields of a freshly built object into it. Static setup caches
 * private fields of java.lang.reflect.Method and Constructor, so constructor2Method can overwrite
 * the foo template Method with a constructor's slot, parameter types, exception types and
 * modifiers.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import system.ArgumentException;
import system.MethodAccessException;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Remoting.RemotingServices;
import system.Type;

/**
 * This class wraps a Java Constructor.
 * 
 */
public class ConstructorInfo extends MethodBase implements ICustomAttributeProvider{
	public static final String ConstructorName = ".ctor";
	public static final String TypeConstructorName = ".cctor";
	public static final String JAVA_CONSTRUCTOR_DEFAULT_NAME = "<init>";

	/**
	 * Declared before METHOD_CONSTRUCTOR_FIELDS because static initializers run in text order and
	 * initFields writes the name field on this object; it is null when foo cannot be found or made
	 * accessible.
	 */
	private static final java.lang.reflect.Method HACK_METHOD = initHackMethod(); 
	/**
	 * Maps each Method field name to its FieldMapEntry; it is null when any lookup failed, and
	 * constructor2Method then throws IllegalStateException with the recorded cause.
	 */
	private static final java.util.Map METHOD_CONSTRUCTOR_FIELDS = initFields();
	/**
	 * Because this field has no initializer, the value stored by initFields during the earlier
	 * static initialization is kept rather than reset.
	 */
	private static Exception fieldsInitFailure;

	public static final Comparator COMPARATOR = new OrderComparator();

	protected static final String CLAZZ_FIELD_NAME = "clazz"; 
	protected static final String SLOT_FIELD_NAME = "slot";
	protected static final String PARAMETER_TYPES_FIELD_NAME = "parameterTypes";
	protected static final String EXCEPTION_TYPES_FIELD_NAME = "exceptionTypes";
	protected static final String MODIFIERS_FIELD_NAME = "modifiers";
	protected static final String NAME_FIELD_NAME = "name";
	protected static final String RETURN_TYPE_FIELD_NAME = "returnType";
	
	private static final int ALL_DECLARED_FLAGS= 54;

	/**
	 * Creates an instance from the given member and its metadata description.
	 */
	public ConstructorInfo(Member member, Class clazz, String memberName,
			int memberType, int attribs, ParameterInfo[] parameters,
			String returnTypeName, String attributeDescString) {
		
		super(member, clazz, memberName, memberType, attribs, parameters, returnTypeName, attributeDescString);
	}

	
	/**
	 * Creates an instance wrapping the given member.
	 */
	public ConstructorInfo(java.lang.reflect.Member member, Class clazz) {
		super(member, clazz);
	}

	public ConstructorInfo(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Builds a seven-entry map. For slot, parameterTypes, exceptionTypes and modifiers both the
	 * Method and Constructor fields are stored. For clazz, name and returnType only the Method
	 * field is stored, because constructor2Method fills those from other sources. Any exception
	 * leaves the map null and records the cause in fieldsInitFailure.
	 */
	private static final Map initFields() {
		Map result = new HashMap(7);
		
		// Resolves the class on first use and caches it in the static field, which starts out null
		// because it has no initializer.
		Class constructorClass = ConstructorInfo.constructorClass == null ? (ConstructorInfo.constructorClass = loadClass("java.lang.reflect.Constructor")) : ConstructorInfo.constructorClass;
		Class methodClass = ConstructorInfo.methodClass == null ? (ConstructorInfo.methodClass = loadClass("java.lang.reflect.Method")) : ConstructorInfo.methodClass;
	
		try{
			
			Field mf = methodClass.getDeclaredField(CLAZZ_FIELD_NAME);
			
			mf.setAccessible(true);
			result.put(CLAZZ_FIELD_NAME, new FieldMapEntry(null, mf, CLAZZ_FIELD_NAME));
	
			Field mcf = methodClass.getDeclaredField(SLOT_FIELD_NAME);
			mcf.setAccessible(true);
			Field ccf = constructorClass.getDeclaredField(SLOT_FIELD_NAME);
			ccf.setAccessible(true);
			result.put(SLOT_FIELD_NAME, new FieldMapEntry(ccf,mcf, SLOT_FIELD_NAME));
	
			mcf = methodClass.getDeclaredField(PARAMETER_TYPES_FIELD_NAME);
			mcf.setAccessible(true);
			ccf = constructorClass.getDeclaredField(PARAMETER_TYPES_FIELD_NAME);
			ccf.setAccessible(true);
			result.put(PARAMETER_TYPES_FIELD_NAME, new FieldMapEntry(ccf, mcf, PARAMETER_TYPES_FIELD_NAME));
	
			mcf = methodClass.getDeclaredField(EXCEPTION_TYPES_FIELD_NAME);
			mcf.setAccessible(true);
			ccf = constructorClass.getDeclaredField(EXCEPTION_TYPES_FIELD_NAME);
			ccf.setAccessible(true);
			result.put(EXCEPTION_TYPES_FIELD_NAME, new FieldMapEntry(ccf, mcf, EXCEPTION_TYPES_FIELD_NAME));
	
			mcf = methodClass.getDeclaredField(MODIFIERS_FIELD_NAME);
			mcf.setAccessible(true);
			ccf = constructorClass.getDeclaredField(MODIFIERS_FIELD_NAME);
			ccf.setAccessible(true);
			result.put(MODIFIERS_FIELD_NAME, new FieldMapEntry(ccf, mcf, MODIFIERS_FIELD_NAME));
	
			mcf = methodClass.getDeclaredField(NAME_FIELD_NAME);
			mcf.setAccessible(true);
			// Sets the template's name once here; constructor2Method sets it again on every
			// conversion.
			mcf.set(HACK_METHOD, JAVA_CONSTRUCTOR_DEFAULT_NAME);
			
			result.put(NAME_FIELD_NAME, new FieldMapEntry(null, mcf, NAME_FIELD_NAME));
	
			mcf = methodClass.getDeclaredField(RETURN_TYPE_FIELD_NAME);
			mcf.setAccessible(true);
			result.put(RETURN_TYPE_FIELD_NAME, new FieldMapEntry(null, mcf, RETURN_TYPE_FIELD_NAME));

		}catch(Exception e){
			fieldsInitFailure = e;
			return null;
		}
		
		return result;
	}
	
	/**
	 * @return the private no-op method {@link #foo()}, used as a template Method
	 * whose internal fields are overwritten with those of a constructor
	 * in constructor2Method.
	 */
	private static final Method initHackMethod() {
		try{
			
			// Loaded by name through loadClass and cached in constructorInfoClass for later calls.
			Class constructorInfoClass = ConstructorInfo.constructorInfoClass == null ? (ConstructorInfo.constructorInfoClass = loadClass("system.Reflection.ConstructorInfo")) : ConstructorInfo.constructorInfoClass; 
			Method m = constructorInfoClass.getDeclaredMethod("foo");
			m.setAccessible(true);
			return m;
			
		}catch(NoSuchMethodException e){
			return null;
		}catch(SecurityException e){
			return null;
		}
		
	}
	
	public int get_MemberType(){
		return MemberTypes.Constructor;	
	}
	
	/**
	 * Looks up the declared constructor of clazz whose parameter types are
	 * described by the given signature.
	 */
	public static ConstructorInfo CreateConstructorInfo(String fullMethodSignature, Type clazz){
		// Passes the fixed ALL_DECLARED_FLAGS mask, a null binder and null modifiers, with
		// parameter types parsed from the signature; the cast assumes GetConstructor returns a
		// ConstructorInfo.
		return (ConstructorInfo)clazz.GetConstructor(ALL_DECLARED_FLAGS,null, getParameterTypesFromSignature(fullMethodSignature, clazz), null);
		
	} 
	

	public  Object Invoke(Object [] parameters){
		
		// When the declaring type has proxy activation enabled, no local object is made and the
		// proxy is returned in place of the new instance.
		if(RemotingHelper.IsProxyActivationEnabled(get_DeclaringType()))
			return RemotingHelper.CreateTransparentProxy(this, parameters);
		
		// Converts the caller's arguments to the Java forms the wrapped member expects; the
		// converted array is kept so by-ref values can be copied back afterwards.
		Object unboundParams[] = _paramBinder.bindParameters(GetParameters(), parameters);
		
		try{
			setAccessible(true);
			Object retVal;
			// A Method member needs a receiver, so _clazz must have a parameterless constructor;
			// without one, NoSuchMethodException becomes MethodAccessException below.
			if (_member instanceof Method) {
				// a value type's constructor is its __Ctor__ method, run on a new zero value
				Constructor zero = _clazz.getDeclaredConstructor(new Class[0]);
				zero.setAccessible(true);
				retVal = zero.newInstance(new Object[0]);
				((Method)_member).invoke(retVal, unboundParams);
			} else {
				retVal = ((Constructor)_member).newInstance(unboundParams);
			}
			
			// Converts the Java object back to the declaring type's form before it reaches the
			// caller.
			retVal =  _retValAdapter.unbind(get_DeclaringType(), retVal);
			
			// Only when some parameter is by-ref, values the call left in unboundParams are
			// written back into the caller's array.
			if(_hasByRefParam) 
				unbindByRefParams(parameters, unboundParams);
			
			return retVal;
			
		}catch(NoSuchMethodException e){
			throw new MethodAccessException("No constructor without parameters",e);
		}catch(InstantiationException e){
			throw new MethodAccessException("Instantiation exception",e);
		}catch(IllegalAccessException e){
			throw new MethodAccessException("Illegal access to constructor",e);
		}catch(IllegalArgumentException e){
			throw new ArgumentException("Wrong arguments",e);
		}catch(InvocationTargetException e){
			// Unwraps the exception thrown inside the constructor body, so callers see its real
			// cause.
			throw new TargetInvocationException(e.getTargetException());
		}finally{
			// Runs whether construction succeeded or threw, undoing the accessibility granted at
			// the start of the try.
			setAccessible(false);
		}
	}
	
	/**
	 * Initializes an existing instance instead of returning a fresh one. A transparent proxy is
	 * returned untouched, and a Method runs directly on instance. A Constructor builds a temporary
	 * object whose fields are then copied into instance. Exceptions stay raw for the caller to
	 * translate.
	 */
	protected Object internalInvoke(Object instance, Object [] parameters) throws InvocationTargetException, IllegalAccessException, InstantiationException{
		if(RemotingServices.IsTransparentProxy(instance))
				return instance;
		
		if (_member instanceof Method) {
			// a value type's constructor (__Ctor__) runs on the value itself
			((Method)_member).invoke(instance, parameters);
			return instance;
		}
		Object newInstance = ((Constructor)_member).newInstance(parameters);
		updateObjectUsingReflection(newInstance, instance);
		
		return instance;
	}
		 
	// copies all non-static fields of src, up to but excluding Object, into dest
	private void updateObjectUsingReflection(Object src, Object dest) throws IllegalAccessException  {
		

		// Both objects must be non-null and of exactly the same runtime class; a subclass instance
		// is rejected, so copying a B into an A throws ArgumentException even when B extends A.
		if(src == null || dest == null)
			throw new ArgumentException("The source or target objects are null");
		
		Class srcClazz = src.getClass();
		Class destClazz = dest.getClass();
		
		if(srcClazz != destClazz)
			throw new ArgumentException("Source class and destination class are different");
		else{
			
			// Walks from the runtime class up the hierarchy, so private instance fields declared
			// in superclasses are copied as well; the loop stops before Object or when no
			// superclass is left.
			Class superclass = srcClazz;
			do{
				Field [] fields = superclass.getDeclaredFields();
				for(int i = 0; i < fields.length; i++){
				    int modifiers = fields[i].getModifiers();
					if (Modifier.isStatic(modifiers))
						continue;
				    fields[i].setAccessible(true);
				    fields[i].set(dest,fields[i].get(src));
				}
				
				superclass = superclass.getSuperclass();
			}while(superclass != null && superclass != (ConstructorInfo.objectClass == null ? (ConstructorInfo.objectClass = loadClass("java.lang.Object")) : ConstructorInfo.objectClass));
			
		}
		
		
	}
	
	/**
	 * Rewrites HACK_METHOD in place so it describes the wrapped constructor. Declaring class,
	 * slot, parameter types, exception types and modifiers come from the Constructor, the name
	 * becomes <init> and the return type void. Requires _member to be a Constructor. The shared
	 * static Method is mutated, so each call replaces what the previous call stored.
	 */
	protected void constructor2Method() throws IllegalAccessException {
		
		
		Constructor cons = (Constructor)_member;
		
		if (METHOD_CONSTRUCTOR_FIELDS == null)
			throw new IllegalStateException("Reflection fields are unavailable", fieldsInitFailure);
		
		FieldMapEntry fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(CLAZZ_FIELD_NAME);
		Field m = fme._methodField;
		m.set(HACK_METHOD, cons.getDeclaringClass());
		
		fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(SLOT_FIELD_NAME);
		m = fme._methodField;
		Field c = fme._constructorField;
		m.set(HACK_METHOD, c.get(cons));
		
		fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(PARAMETER_TYPES_FIELD_NAME);
		m = fme._methodField;
		c = fme._constructorField;
		m.set(HACK_METHOD, c.get(cons));

		fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(EXCEPTION_TYPES_FIELD_NAME);
		m = fme._methodField;
		c = fme._constructorField;
		m.set(HACK_METHOD, c.get(cons));
		
		fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(MODIFIERS_FIELD_NAME);
		m = fme._methodField;
		c = fme._constructorField;
		m.set(HACK_METHOD, c.get(cons));
		
		fme= (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(NAME_FIELD_NAME);
		m = fme._methodField;
		m.set(HACK_METHOD,JAVA_CONSTRUCTOR_DEFAULT_NAME);
		
		//this method always returns void
		fme = (FieldMapEntry)METHOD_CONSTRUCTOR_FIELDS.get(RETURN_TYPE_FIELD_NAME);
		m = fme._methodField;
		m.set(HACK_METHOD, Void.TYPE);
		
	}

	/**
	 * @return ToString as an application specific Method
	 */
	public String ToString() {
		return toString();
	}

	/**
	 * Prints Void as the return type, followed by _name and the parameter list from
	 * getParametersAsString.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer("Void ");
		buf.append(_name).append(getParametersAsString());
		return buf.toString();
	}


	//no-op template method whose reflective Method is reused for constructors
	private final void foo(){}
	
	/**
	 * Pairs the Constructor field and Method field for one name; _constructorField is null for
	 * entries written only on the Method side. The name argument is not stored, and equality and
	 * hashing use only the two fields.
	 */
	private static class FieldMapEntry{
		Field _constructorField;
		Field _methodField;
		
		public FieldMapEntry(ITypeable scope){}

		public FieldMapEntry(Field cf, Field mf, String fieldName){
			_constructorField = cf;
			_methodField = mf;
		}
		
		public boolean equals(Object obj){
			if(this == obj)
				return true;
			
			if(! (obj instanceof FieldMapEntry)) 
				return false;
			
			FieldMapEntry other = (FieldMapEntry)obj;
			if(_constructorField != null ? !_constructorField.equals(other._constructorField) : other._constructorField != null)
				return false;
			
			if(_methodField != null ? !_methodField.equals(other._methodField) : other._methodField != null)
				return false;
			
			return true;
		}
		
		public int hashCode(){
			int result = (_constructorField != null ? _constructorField.hashCode() : 0);
			
			// Combines both field hashes with multiplier 29, treating a null field as 0.
			result = 29 * result + (_methodField != null ? _methodField.hashCode() : 0);
			
			return result;
		}
	}


	/**
	 * Class caches filled on first use by initFields, initHackMethod and
	 * updateObjectUsingReflection.
	 */
	static Class constructorClass, methodClass, constructorInfoClass, objectClass;
	
	
	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so callers need no
	 * checked-exception handling.
	 */
	static Class loadClass(String name){
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	/**
	 * Supplies the ConstructorInfo cast used by MemberInfoOrderComparator; COMPARATOR is an
	 * instance of this class.
	 */
	protected static class OrderComparator extends MemberInfoOrderComparator{
		public OrderComparator(ITypeable scope){
			super(scope);
		} 

		public OrderComparator(){}
		
		protected MemberInfo makeCast(Object obj){
			return (ConstructorInfo)obj;
		}
	}

}
