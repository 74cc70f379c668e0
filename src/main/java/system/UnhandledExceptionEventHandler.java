/*
 * Represents a handler that receives a sender object and UnhandledExceptionEventArgs. Invoke,
 * BeginInvoke and EndInvoke pack their arguments into an Object array and hand it to the inherited
 * TypeSafeInvoke, array-based BeginInvoke and AsyncEndInvoke of MulticastDelegate. The nested
 * __Attrib class describes the type and those three methods for reflection. Java serialization
 * swaps the instance for the result of FormatterServices.writeObject.
 */
package system;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

/*
* Represents the method that will handle the UnhandledException event of an AppDomain.
*/

public class UnhandledExceptionEventHandler extends MulticastDelegate implements Cloneable, ITypeableImplementable, Serializable{
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497;
	// Gives access to type information about this class.
	public static class __Attrib extends TypeInfo implements java.lang.Cloneable{

		private static Type comVisibleAttributeType;
		/**
		 * The single shared instance that _GetType returns.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public final static long versionSignature = 1355918497;

		public void createTypeData(){
			addTypeData("System.UnhandledExceptionEventHandler", "mscorlib", 8449, "typeCustomAttribs",
				null, null);

			addBaseType("System.MulticastDelegate");
		}

		public java.lang.Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
			java.lang.Object[] objArr = new java.lang.Object[1];
			if(attributeType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))){
				if(!inherit)
					objArr[0] = new ComVisibleAttribute(true);
				else if (attributeType != null)
					objArr[0] = Boxer.Box(true);
			}
			return objArr;
		}

		protected String[] GetNonPrivateMethodsNames(){
			// These names match the ones used in createMethodData, which is queried with their
			// lower-case form.
			return new String[] {"Invoke", "BeginInvoke", "EndInvoke"};
		}

		protected MethodData[] createMethodData(String methodName){
					// Names are compared in lower case; any unmatched name returns null.
					if(methodName.equals("begininvoke")){
					MethodData retVal = CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null,
					"",
					new ParameterInfo[] {
						createParameterInfo(null, "System.IAsyncResult", 0, 0, null) ,
						createParameterInfo("sender", "System.Object", 1, 0, null) ,
						createParameterInfo("args", "System.UnhandledExceptionEventArgs", 2, 0, null) ,
						createParameterInfo("callback", "System.AsyncCallback", 3, 0, null) ,
						createParameterInfo("object", "System.Object", 4, 0, null)
					}, null, 0, 0, 1);
					return new MethodData[] { retVal };
			}

					if(methodName.equals("endinvoke")){
					MethodData retVal = CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null,
					"",
					new ParameterInfo[] { null,
						createParameterInfo("result", "System.IAsyncResult", 1, 0, null)
					}, null, 0, 0, 2);
					return new MethodData[] { retVal };
			}

					if(methodName.equals("invoke")){
					MethodData retVal = CreateMethodData("Invoke", "Invoke", 454, 3, null, null,
					"",
					new ParameterInfo[] { null,
						createParameterInfo("sender", "System.Object", 1, 0, null) ,
						createParameterInfo("args", "System.UnhandledExceptionEventArgs", 2, 0, null)
					}, null, 0, 0, 0);
					return new MethodData[] { retVal };
			}

				return null;
		}
	}

	public Type _GetType() throws java.lang.ClassNotFoundException{
					// Unlike the event args class, this returns the metadata without any check on
					// the runtime class.
					return UnhandledExceptionEventHandler.__Attrib._INSTANCE;
	}

	// SERIALIZATION
	protected java.lang.Object writeReplace()
    {
        // The stream receives FormatterServices' replacement instead of this delegate.
        return FormatterServices.writeObject(this);
    }
    
    private static Class unhandledExceptionEventHandlerClass;
    private void writeObject(ObjectOutputStream out)
    {
		try{
			out.defaultWriteObject();
			// Default fields are written before the end event; the Class object is cached after
			// its first lookup.
			FormatterServices.EndSerializationEvent(this, out, unhandledExceptionEventHandlerClass == null ? (unhandledExceptionEventHandlerClass = Class.forName("system.UnhandledExceptionEventHandler")) : unhandledExceptionEventHandlerClass);
		}
		catch(Throwable e){
			throw rethrow(e);
		}
    }
    
		// ----------------- TYPING -------------

	public UnhandledExceptionEventHandler(ITypeable type){
		super(type);
	}
	public UnhandledExceptionEventHandler(java.lang.Object target, MethodInfo method) {
		// Target and method are handed unchanged to MulticastDelegate.
		super(target, method);
	}

	public void Invoke(java.lang.Object sender, UnhandledExceptionEventArgs args){
        // The array order, sender then args, matches positions 1 and 2 in the Invoke metadata; the
        // value returned is not used.
        ClrVoid result = (ClrVoid)TypeSafeInvoke(new java.lang.Object[] 
        {
		sender, 
		args
        });

	}

	public IAsyncResult BeginInvoke(java.lang.Object sender, UnhandledExceptionEventArgs args, AsyncCallback _callbackDelegate, java.lang.Object m_asyncState) {
        // Callback and state pass through unchanged to the inherited array-based BeginInvoke.
        return this.BeginInvoke(new java.lang.Object[]{sender, args}, _callbackDelegate, m_asyncState);
	}

	public void EndInvoke(IAsyncResult asyncResult) {
		// The first argument is null, and the cast value is discarded.
		ClrVoid result = (ClrVoid)this.AsyncEndInvoke(null, asyncResult);
	}

	// END TYPING

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
