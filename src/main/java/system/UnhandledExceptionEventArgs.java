/*
 * Holds the object that was raised as an unhandled exception and a flag for whether it ends the
 * application environment, both set once in the constructor and read through two final getters.
 * The nested __Attrib class supplies reflection data for the type, its constructor, fields,
 * properties, getter methods and custom attributes as one shared instance. _GetType hands that
 * instance out only for objects of exactly this class. Java serialization writes the default
 * fields and then raises the FormatterServices end event.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.ParameterInfo;
import system.Runtime.ConstrainedExecution.ReliabilityContractAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

/*
* Provides data for UnhandledException event.
*/

public class UnhandledExceptionEventArgs extends EventArgs implements Cloneable, ITypeableImplementable, Serializable{
	/**
	 * Typed as Object, not Throwable, so any value, null included, can be stored.
	 */
	private java.lang.Object exception = null;
	private boolean m_isTerminating = false;

	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497;

	// Gives access to type information about this class.
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable{

		private static Type comVisibleAttributeType;
		private static Type reliabilityContractAttributeType;
		/**
		 * The single shared instance that _GetType returns.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public final static long versionSignature = 1355918497;

		public void createTypeData(){
			// typeCustomAttribs names the method below that answers attribute queries for the type
			// itself.
			addTypeData("System.UnhandledExceptionEventArgs", "mscorlib", 1056769, "typeCustomAttribs",
				null, null);

			addBaseType("System.EventArgs");
		}

		public void createConstructorData(){
			// Slot 0 is left null for the constructor, and the two parameters sit at positions 1
			// and 2, matching the indices passed.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
				null,
				createParameterInfo("exception", "System.Object", 1, 0, null),
				createParameterInfo("isTerminating", "System.Boolean", 2, 0, null)
			}, null);
		}

		public void createFieldData(){
			addFieldData("exception", "exception", "System.Object", 1, null);
			addFieldData("m_isTerminating", "m_isTerminating", "System.Boolean", 1, null);
		}

		public void createPropertyData(){
			addPropertyData("ExceptionObject", "System.Object", 0, "get_ExceptionObject",
				null, null, null);
			addPropertyData("IsTerminating", "System.Boolean", 0, "get_IsTerminating",
				null, null, null);
		}

		public java.lang.Object[] getExceptionObjectAttribs(Type attributeType, boolean inherit) {
			// The array always has one element, and it stays null when attributeType cannot take a
			// ReliabilityContractAttribute.
			java.lang.Object[] objArr = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom((reliabilityContractAttributeType == null ? (reliabilityContractAttributeType = Type.GetType("System.Runtime.ConstrainedExecution.ReliabilityContractAttribute", true)) : reliabilityContractAttributeType))){
				// Without inherit a new attribute instance is returned; with inherit the slot
				// holds a boxed true instead.
				if(!inherit)
					objArr[0] = new ReliabilityContractAttribute(3, 2);

				else if (attributeType != null)
					objArr[0] = Boxer.Box(true);
			}
			return objArr;
		}

		public java.lang.Object[] getIsTerminatingAttribs(Type attributeType, boolean inherit) {
			java.lang.Object[] objArr = new java.lang.Object[1];
			// Same logic as getExceptionObjectAttribs, applied to the IsTerminating getter.
			if(attributeType.IsAssignableFrom((reliabilityContractAttributeType == null ? (reliabilityContractAttributeType = Type.GetType("System.Runtime.ConstrainedExecution.ReliabilityContractAttribute", true)) : reliabilityContractAttributeType))){
				if(!inherit)
					objArr[0] = new ReliabilityContractAttribute(3, 2);

				else if (attributeType != null)
					objArr[0] = Boxer.Box(true);
			}
			return objArr;
		}

		public java.lang.Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
			java.lang.Object[] objArr = new java.lang.Object[1];
			// Same shape as the getter attribute methods, but it tests for ComVisibleAttribute.
			if(attributeType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))){
				if(!inherit)
					objArr[0] = new ComVisibleAttribute(true);
				else if (attributeType != null)
					objArr[0] = Boxer.Box(true);
			}
			return objArr;
		}

		protected String[] GetNonPrivateMethodsNames(){
			// These names match the ones passed to CreateMethodData, while createMethodData itself
			// is queried with their lower-case form.
			return new String[] {"get_ExceptionObject", "get_IsTerminating"};
		}

		protected MethodData[] createMethodData(String methodName){
			// Comparisons use lower-case literals, so callers must pass a lower-cased name; any
			// other name falls through to null.
			if(methodName.equals("get_exceptionobject")){
					MethodData retVal = CreateMethodData("get_ExceptionObject", "get_ExceptionObject", 2182, 0, "getExceptionObjectAttribs", null,
					"",
					new ParameterInfo[] {
						createParameterInfo(null, "System.Object", 0, 0, null)
					}, null, 0, 0, 0);
					return new MethodData[] { retVal };
			}

			if(methodName.equals("get_isterminating")){
					MethodData retVal = CreateMethodData("get_IsTerminating", "get_IsTerminating", 2182, 0, "getIsTerminatingAttribs", null,
					"",
					new ParameterInfo[] {
						createParameterInfo(null, "System.Boolean", 0, 0, null)
					}, null, 0, 0, 1);
					return new MethodData[] { retVal };
			}

				return null;
		}
	}

	public Type _GetType() throws java.lang.ClassNotFoundException{
		// The comparison is exact class equality, so a subclass instance gets null; the Class
		// object is looked up once and cached.
		return this.getClass() == (unhandledExceptionEventArgsClass == null ? (unhandledExceptionEventArgsClass = Class.forName("system.UnhandledExceptionEventArgs")) : unhandledExceptionEventArgsClass) ? UnhandledExceptionEventArgs.__Attrib._INSTANCE : null;
	}

	/*
* Initializes a new instance of the UnhandledExceptionEventArgs class.
*/
	public UnhandledExceptionEventArgs(java.lang.Object exception, boolean isTerminating){
		super();
		// Both values are stored as given, with no null check on exception.
		this.exception = exception;
		m_isTerminating = isTerminating;
	}

	/*
* Gets the unhandled exception object.
*/
	public final java.lang.Object get_ExceptionObject(){
		return exception;
	}

	/*
* Gets a value indicating that the exception terminates the application environment.
*/
	public final boolean get_IsTerminating(){
		return m_isTerminating;
	}

	// SERIALIZATION

	private void writeObject(ObjectOutputStream s) {
		try{
			// Default fields are written first, then the end event is raised with this class.
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, unhandledExceptionEventArgsClass == null ? (unhandledExceptionEventArgsClass = Class.forName("system.UnhandledExceptionEventArgs")) : unhandledExceptionEventArgsClass);
		}
		catch(Throwable e){
			// Any failure, checked ones included, propagates unchanged through rethrow.
			throw rethrow(e);
		}
	}

	// ----------------- TYPING -------------

	public UnhandledExceptionEventArgs(ITypeable type){
		// This constructor leaves exception null and m_isTerminating false through the field
		// initializers.
		super(type);
	}

	// END TYPING

	private static Class unhandledExceptionEventArgsClass;

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
