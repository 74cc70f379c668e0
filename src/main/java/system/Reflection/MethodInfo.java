/*
 * Describes one method for the reflection layer by wrapping a java.lang.reflect.Method, held in
 * the inherited _member field, with its name, flags, return value and parameter data. Calls reach
 * the Java method through internalInvoke. Equality and hashing rest on name, parameters and return
 * value, and equals also checks the declaring type. Every generic query reports a non-generic
 * method, and the two generic accessors throw InvalidOperationException. Return-value attributes
 * come from an inner provider that invokes _returnAttribMethod on the declaring type and filters
 * what it gets back by attribute class.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.runtime.reflection.StackUtils;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import system.ArgumentNullException;
import system.Attribute;
import system.ClrBoolean;
import system.InvalidOperationException;
import system.Type;

public class MethodInfo extends MethodBase implements
                                           ICustomAttributeProvider,
                                           Cloneable {

	/**
	 * Shared comparator built with the no-argument constructor; it orders MethodInfo instances by
	 * the inherited member order rules.
	 */
	public static final Comparator COMPARATOR = new OrderComparator();



	public MethodInfo(Member method, Class declaringType, String name, int attributes, int implAttributes, ParameterInfo[] arguments, String signature, String fullName) {
		super(method, declaringType, name, attributes, implAttributes, arguments, signature, fullName);
	} // MethodInfo.MethodInfo



	public MethodInfo(Member method, Class declaringType) {
		super(method, declaringType);
	} // MethodInfo.MethodInfo



	/**
	 * The base constructor gets the member, class, name and both flag sets, plus an argument array
	 * holding only the source's return value. The parameter list, attribute lookup methods,
	 * parameter binder and return-value adapter are then shared by reference with the source, and
	 * only _reflectedType is set to reflType.
	 */
	public MethodInfo(MethodInfo methodInfo, Type reflType) {
		super(methodInfo._member,
		      methodInfo._clazz,
		      methodInfo._name,
		      methodInfo._flags,
		      methodInfo._implFlags,
		      new ParameterInfo[] {
			      methodInfo._retValue
		      });
		this._customAttibutesMethod = methodInfo._customAttibutesMethod;
		this._parameters = methodInfo._parameters;
		this._returnAttribMethod = methodInfo._returnAttribMethod;
		this._reflectedType = reflType;
		this._paramBinder = methodInfo._paramBinder;
		this._retValAdapter = methodInfo._retValAdapter;
	} // MethodInfo.MethodInfo



	/**
	 * Takes only the source's member and class; everything else comes from the two-argument base
	 * constructor, not from the source object.
	 */
	public MethodInfo(MethodInfo methodInfo) {
		this(methodInfo._member, methodInfo._clazz);
	} // MethodInfo.MethodInfo



	/**
	 * Only for CLR reflection
	 * @param methodInfo
	 */
	public MethodInfo(ITypeable methodInfo) {
		super(methodInfo);
	} // MethodInfo.MethodInfo



	/**
	 * An instance method needs a receiver, so a null obj is rejected with ArgumentNullException
	 * before reflection is reached. For a static method obj is passed through and Method.invoke
	 * ignores it, and exceptions raised by the target arrive wrapped in InvocationTargetException.
	 */
	protected Object internalInvoke(Object obj, Object args[]) throws InvocationTargetException, 
	                                                                  IllegalAccessException {
		if (!this.get_IsStatic() && obj == null)
			throw new ArgumentNullException("obj");
		return ((Method) this._member).invoke(obj, args);
	} // MethodInfo.internalInvoke



	public int get_MemberType() {
		return MemberTypes.Method;
	} // MethodInfo.get_MemberType



	public Type get_ReturnType() {
		// A missing return value is reported as Type.Void rather than null.
		return (this._retValue != null) ? this._retValue.get_ParameterType() : Type.Void;
	} // MethodInfo.get_ReturnType



	/**
	 * The type arguments of a generic method; none for a method that is not generic.
	 */
	public Type[] GetGenericArguments() {
		return Type.EmptyTypes;
	} // MethodInfo.GetGenericArguments



	public MethodInfo GetGenericMethodDefinition() {
		throw new InvalidOperationException("The method is not a generic method.");
	} // MethodInfo.GetGenericMethodDefinition



	public MethodInfo MakeGenericMethod(Type[] types) {
		throw new InvalidOperationException(this.toString() + " is not a GenericMethodDefinition. MakeGenericMethod may only be called on a method for which MethodBase.IsGenericMethodDefinition is true.");
	} // MethodInfo.MakeGenericMethod



	public boolean get_IsGenericMethod() {
		return false;
	} // MethodInfo.get_IsGenericMethod



	public boolean get_IsGenericMethodDefinition() {
		return false;
	} // MethodInfo.get_IsGenericMethodDefinition



	public boolean get_ContainsGenericParameters() {
		return false;
	} // MethodInfo.get_ContainsGenericParameters



	public ICustomAttributeProvider get_ReturnTypeCustomAttributes() {
		return new ReturnTypeCustomAttributeProvider();
	} // MethodInfo.get_ReturnTypeCustomAttributes



	public String ToString() {
		return this.toString();
	} // MethodInfo.ToString



	public String toString() {

		// The return type name is chosen three ways: no return value or Void gives "Void",
		// primitive and nested public or private types use their short name, and other types use
		// their full toString form. For example, a method Run with no return value yields "Void
		// Run" followed by the text from getParametersAsString.
		Type rType     = this._retValue == null ? null : this._retValue.get_ParameterType();
		String rTypeNm = rType == null || rType == Type.Void ? "Void" :

			rType.get_IsPrimitive() || rType.get_IsNestedPublic() ||
			rType.get_IsNestedPrivate() ? rType.get_Name() : rType.toString();

		StringBuffer buffer = new StringBuffer(rTypeNm);
		buffer.append(" ");
		buffer.append(this._name).append(this.getParametersAsString());
		return buffer.toString();
	} // MethodInfo.toString



	/**
	 * Looks up the MethodInfo described by a method signature on the given type
	 * @param sig MethodBase signature
	 * @param declaringType
	 * @return The found instance
	 */
	public static MethodInfo CreateMethodInfo(String sig, Type declaringType) {
		
		// Parses the parameter types, resolved against declaringType, and the method name out of
		// the signature. It then asks the type for a method with that name and those parameter
		// types, using a fixed binding value and no binder or modifiers.
		Type[] params    = MethodBase.getParameterTypesFromSignature(sig, declaringType);
		String methName  = MethodBase.getMethodNameFromSignature(sig);
		return declaringType.GetMethod(methName,
		                               60,
		                               null,
		                               params,
		                               null);
	} // MethodInfo.CreateMethodInfo



	/**
	 * Resolves typeSig with the class loader of the class at index 3 of the array returned by
	 * StackUtils.getContext().
	 */
	private static Type GetStackType(String typeSig) {
		Class callerClass = StackUtils.getContext()[3];
		return Type.GetType(typeSig, true, callerClass.getClassLoader());
	} // GetStackType
	
	
	
	/**
	 * Checks for equality ignoring method's declaring type
	 * @param obj the object to check
	 * @return true if this MethodInfo is equal to the specifief object
	 */
	public boolean equalsIgnoreType(Object obj) {
		
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof MethodInfo)) {
			return false;
		}

		MethodInfo mi = (MethodInfo) obj;
		// Names, parameter arrays and return values are each compared null-safely. Arrays.equals
		// checks parameters element by element with ParameterInfo.equals, so order, position, type
		// and name must all match.
		if (this._name != null ? !this._name.equals(mi._name) : mi._name != null) {
			return false;
		}
		
		if (!Arrays.equals(this._parameters, mi._parameters)) {
			return false;
		}
		
		if (this._retValue != null ? !this._retValue.equals(mi._retValue) :  mi._retValue != null) {
			return false;
		}

		return true;
	}
	
	
	
	public boolean equals(Object obj) {

		if (!this.equalsIgnoreType(obj)) {
			return false;
		}
		
		MethodInfo mi = (MethodInfo)obj;
		// Once equalsIgnoreType succeeds, the declaring types must also match or both be null. Two
		// methods that differ only in declaring type are therefore unequal here but equal under
		// equalsIgnoreType.
		if (this.get_DeclaringType() != null ? !this.get_DeclaringType().equals(mi.get_DeclaringType()) : mi
					.get_DeclaringType() != null) {
			return false;
		}

		return true;
	} // MethodInfo.equals



	public int hashCode() {
		int result = 0;

		// Each field is folded in with multiplier 29, covering the same fields equals compares, so
		// equal methods get equal hashes as long as ParameterInfo hashing follows its own equals.
		result = 29 * result + ((this._name != null) ? this._name.hashCode() : 0);

		result = 29 * result + ((this._retValue != null) ? this._retValue.hashCode() : 0);

		// The helper starts from the running result, so that value is counted twice. With an empty
		// parameter array the helper returns result unchanged and this step yields 29 * result +
		// result, which is 30 * result.
		result = 29 * result + ((this._parameters != null) ? this.getParametersHashCode(result) : 0);

		result = 29 * result + ((this.get_DeclaringType() != null) ? this.get_DeclaringType().hashCode() : 0);

		return result;
	} // MethodInfo.hashCode



	private int getParametersHashCode(int result) {
		// Walks the parameters from last to first and counts null entries as 0, so the order of
		// the parameters affects the hash.
		for (int i = this._parameters.length - 1; i >= 0; i--) {
			result = 29 * result + ((this._parameters[i] == null) ? 0 : this._parameters[i].hashCode());
		}

		return result;
	} // MethodInfo.getParametersHashCode



	/**
	 * Gets the wrapped java.lang.reflect.Method object.
	 * @return
	 */
	public Method getJavaMethod() {
		// The cast fails with ClassCastException if the wrapped member is not a Method.
		return (Method) this._member;
	} // MethodInfo.getJavaMethod



	public Object clone() throws CloneNotSupportedException {
		// Returns the base class's clone cast to MethodInfo; declaring Cloneable keeps
		// Object.clone from refusing the copy.
		return (MethodInfo) super.clone();
	} // MethodInfo.clone



	/**
	 * For internal use only
	 * @param type
	 */
	public void _setRefType(Type type) {
		this._reflectedType = type;
	} // MethodInfo._setRefType



	/**
	 * Sets actual member attributes field value, overriding the half guessed info
	 * @param flags
	 */
	public void setFlags(int flags) {
		this._flags = flags;
	} // MethodInfo.setFlags
	
	
	/**
	 * Determines if this method overrides a superclass method: it must be
	 * virtual and must not have the new slot attribute (0x100) set.
	 *
	 * @return true if overriden; false otherwise
	 */
	public boolean isOverriden() {
		
		// check if the java instance method is overriden
		boolean retVal = get_IsVirtual();
		
		// determine if the method has the new modifier
		if (retVal && !( (get_Attributes() & 0x100) == 0 ) ) {
			// For example, a virtual method whose attributes are 0x1C6 has the 0x100 bit set and
			// is reported as not overriding; with 0x0C6 the virtual result stands.
			retVal = false;
		}
		
		return retVal;
	}

	
	/**
	 * Member order comparator for MethodInfo instances
	 */
	public static class OrderComparator extends MemberInfo.MemberInfoOrderComparator {

		public OrderComparator(ITypeable typeable) {
			super(typeable);
		}


		/** Creates new OrderComparator */
		public OrderComparator() {
			// do nothing
		}



		/**
		 * Narrows each compared object to MethodInfo; any other object fails with
		 * ClassCastException.
		 */
		protected MemberInfo makeCast(Object o) {
			return (MethodInfo) o;
		}
		
	} // MethodInfo.OrderComparator

	
	
	/**
	 * Attribute provider for the method's return value, reading through the enclosing MethodInfo's
	 * _returnAttribMethod and declaring type; neither constructor keeps any state.
	 */
	private class ReturnTypeCustomAttributeProvider implements ICustomAttributeProvider {

		public ReturnTypeCustomAttributeProvider(ITypeable typeable) {
		}



		public ReturnTypeCustomAttributeProvider() {
		}


 
		public boolean IsDefined(Type attributeType, boolean inherit) {
			boolean defined = false;
			// Asks for raw data and treats each non-null element as a ClrBoolean flag. The
			// attribute counts as defined when any element holds ClrBoolean.True, and a null or
			// empty raw result means false.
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
		}



		public Object[] GetCustomAttributes(boolean inherit) {
			// A null type here stands for all attributes, which the lower overloads map to
			// Type.AttributeType.
			return this.GetCustomAttributes(null, inherit, false);
		} // GetCustomAttributes - 1 parameter version



		public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
			if (attributeType == null) {
				throw new ArgumentNullException("attributeType");
			}
			return this.GetCustomAttributes(attributeType, inherit, false);
		} // GetCustomAttributes - 2 parameters version



		/**
		 * Reads the return value attributes through the declaring type's attributes class
		 */
		private Object[] GetCustomAttributes(Type attributeType, boolean inherit, boolean raw) {

			// The fallback is an empty array whose element class is the requested attribute class,
			// so callers can cast it to that array type. With no type, or the base attribute type,
			// the shared empty attribute array is used instead.
			Object[] resArray = attributeType != null && attributeType != Type.AttributeType ?
			    (Object[])Array.newInstance(attributeType.getWrappedClass(), 0) : 
			    MemberInfo.EMPTY_ATTRIBUTES_ARRAY;

			// A missing lookup method, declaring type or attributes class each end the lookup with
			// the empty fallback.
			if (MethodInfo.this._returnAttribMethod == null) {
				return resArray;
			}			

			Type methodsDeclClass = MethodInfo.this.get_DeclaringType();
			if (methodsDeclClass == null) {
				return resArray;
			}
			Class attribsClass = methodsDeclClass.getAttributesClass();
			if (attribsClass == null) {
				return resArray;
			}

			try {
				// The lookup method is invoked on the declaring Type itself; any exception is
				// printed and the empty fallback is returned.
				resArray = this.GetCustomAttributes(methodsDeclClass, MethodInfo.this._returnAttribMethod, attributeType, inherit,
				    raw);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return resArray;
		} // ReturnTypeCustomAttributeProvider.GetCustomAttributes
		
		
		
		private Object[] GetCustomAttributes(Object target,
		                                     Method  attribsMethod,
		                                     Type    attributeType,
		                                     boolean inherit,
		                                     boolean raw) {

			Object[] resArray = null;

			if (attributeType == null) {
				attributeType = Type.AttributeType;
			}

			resArray = attributeType == Type.AttributeType ? MemberInfo.EMPTY_ATTRIBUTES_ARRAY :
			    (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);


			if (attribsMethod == null) {
				return resArray;
			}

			try {
				// Invokes the lookup method on target, passing the attribute type and the raw flag
				// as its two arguments.
				Object[] data    = (Object[])
				    attribsMethod.invoke(target, new Object[] {
					    attributeType,
					    new Boolean(raw)
				    });


				// Raw results are returned untouched, possibly null; IsDefined relies on this to
				// read its ClrBoolean flags.
				if (raw) {
					return data;
				}
				if (data == null || data.length == 0) {
					return resArray;
				}

				// Keep only attributes of the requested type
				ArrayList retList = new ArrayList(data.length);
				Class wrappedType = attributeType.getWrappedClass();
				// Keeps only elements assignable to the requested class and scans backwards, so
				// matches come out reversed: data [A, B, C], all matching, gives [C, B, A].
				for (int i = data.length - 1; i >= 0; i--) {
					if (data[i] != null &&
							wrappedType.isAssignableFrom(data[i].getClass())) {
						retList.add(data[i]);
					}
				}

				Object[] applied = retList.toArray( new Attribute[retList.size()] );
				// Copies the matches into an array whose runtime element class is the requested
				// one, so the result can be cast to that array type.
				data = (Object[])Array.newInstance(wrappedType, applied.length);
				System.arraycopy(applied, 0, data, 0, data.length);

				resArray = (Object[])data;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return resArray;
		} // ReturnTypeCustomAttributeProvider.GetCustomAttributes
		
		
	} // MethodInfo.ReturnTypeCustomAttributeProvider
	
	
}
