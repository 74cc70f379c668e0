/*
 * An ObjectInputStream that resolves class names through a chosen class loader before falling back
 * to the stream's default lookup. Each public or protected stream constructor picks the loader
 * once: TypeResolver's context loader if there is one, otherwise the loader of this object's class
 * obtained through JavaObjectWrapper. resolveClass then uses that loader for every class
 * descriptor read from the stream. The empty InitStructFields and CloneStructFields hooks are
 * called during deserialization of the object itself and during clone, so subclasses can extend
 * them. __Attrib publishes resolveClass, the constructors and _loader as reflection metadata.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.javautils.JavaObjectWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;
import system.TypeResolver;

public class ResolvingObjectInputStream extends java.io.ObjectInputStream
											  implements Cloneable, ITypeableImplementable {
	
	protected ResolvingObjectInputStream() throws IOException{
		super();

		// The loader is chosen after super() returns. The field initializer on _loader runs before
		// this body, so the null it assigns never overwrites the chosen loader.
		ClassLoader l = TypeResolver.getContextClassLoader();
		if (l == null)
			l = JavaObjectWrapper.getClass(this).getClassLoader();
		_loader = l;
	}
	
	public ResolvingObjectInputStream(InputStream ins) throws IOException {
		super(ins);
		
		ClassLoader l = TypeResolver.getContextClassLoader();
		if (l == null)
			l = JavaObjectWrapper.getClass(this).getClassLoader();
		_loader = l;

	}
	
	// Tries the context class loader first and falls back to the default resolution.
	protected Class resolveClass(ObjectStreamClass v){
		try{
			Class c = null;
			String s = v.getName();
			try{
				c = Class.forName(s, false, _loader);
			}catch(ClassNotFoundException e){
				c = super.resolveClass(v);
			}
			return c;
		}catch(Throwable e){
			throw rethrow(e);
		}
	}
	
	/**
	 * The order is hooks first, then StartDeserializationEvent, then defaultReadObject, so the
	 * event is raised before this class's fields are restored from in.
	 */
	private void readObject(java.io.ObjectInputStream in){
		try{
			this.InitStructFields();

			FormatterServices.StartDeserializationEvent(this, in, ResolvingObjectInputStream.class);

			in.defaultReadObject();
		}catch(Throwable e){
			throw rethrow(e);
		}
	}		
	
	private void writeObject(java.io.ObjectOutputStream out){
		try{
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, ResolvingObjectInputStream.class);
		}catch(Throwable e){
			throw rethrow(e);
		}		
	}
	
	public ResolvingObjectInputStream(ITypeable javaToPort) throws IOException {
		this.InitStructFields();
	}
	
	protected void InitStructFields() {
	}

	protected void CloneStructFields() {

	}
	
	private ClassLoader _loader = null;

	protected Object clone() {
		try {
			// super.clone() gives a shallow copy sharing _loader; CloneStructFields then lets
			// subclasses deepen the copy.
			ResolvingObjectInputStream clone = (ResolvingObjectInputStream) super.clone();

			clone.CloneStructFields();
			
			return clone;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	// Type information is only reported for this exact class, not for subclasses.
	public Type _GetType() throws ClassNotFoundException {
	    return getClass() == ResolvingObjectInputStream.class ? __Attrib._INSTANCE : null;
	}
	
	public static class __Attrib extends TypeInfo implements Cloneable {

		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "resolveClass" };
        }

        @Override
        protected MethodData[] createMethodData(String lookup) {
            // Matching is against the lower-cased name. The first ParameterInfo is the Class
            // return value, and the descriptor v sits at position 1.
            if (lookup.equals("resolveclass")) {
				GenericParameterType[] genericParameterTypes = null;
				return new MethodData[]{CreateMethodData("resolveClass", "resolveClass", 196, 0, null, null, "",
						new ParameterInfo[] { createParameterInfo(null, "java.lang.Class", 0, 0, genericParameterTypes), 
							                  createParameterInfo("v", "java.io.ObjectStreamClass", 1, 0, genericParameterTypes) }, genericParameterTypes, 0, 0, 0)};
			}else{
                return null;
            }
        }
		
		@Override
		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.ResolvingObjectInputStream", "mscorlib", 1048577, null, null, null);
			addBaseType("java.io.ObjectInputStream");
		}
		
		@Override
		public void createConstructorData() {
			// Two constructors are registered, matching the protected no-argument one and the
			// InputStream one; the leading null in each array stands for the constructor's return
			// slot.
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null, }, null);			
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, 
					createParameterInfo("ins", "java.io.InputStream", 1, 0, null)}, null);
 		}

        @Override
        public void createFieldData() {
            addFieldData("_loader", "_loader", "java.lang.ClassLoader", 33, null);
        }
	}
	
}
