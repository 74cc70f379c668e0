/*
 * Serializes Java objects through an IFormatter. Construction stores the formatter, turns on
 * object replacement and creates a GHSerializationManager bound to this stream. With replacement
 * on, ObjectOutputStream hands each object to replaceObject. That method asks the formatter's
 * surrogate selector for a surrogate and, when one exists, writes the SerializationInfo the
 * surrogate fills instead of the object. The nested __Attrib class supplies reflection metadata
 * for these members, which _GetType exposes. Errors inside the hooks pass through rethrow
 * unchanged and are never wrapped.
 */
package system.Runtime.Serialization;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Object output stream that applies the serialization surrogates of its formatter.
 */

public class GHObjectOutputStream extends ObjectOutputStream implements Cloneable, ITypeableImplementable {

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
/**
 * Returns the type information when called on this exact class, otherwise null.
 */

	public Type _GetType()
		throws ClassNotFoundException {
		// The Class is looked up once and cached in the static thisClass; two threads racing on
		// the first call would both store the same Class object.
		Class cls = thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.GHObjectOutputStream")) : thisClass;
		return cls != getClass() ? null : GHObjectOutputStream.__Attrib._INSTANCE;
	}

	/**
	 * Reflection metadata for this class, shared as the single _INSTANCE; the create* methods
	 * register the type, constructors, properties, fields and methods through TypeInfo's add*
	 * helpers.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.GHObjectOutputStream", "mscorlib", 1048577, null, null, null);
			addBaseType("java.io.ObjectOutputStream");
		}
 
	
		public void createConstructorData() {
			// In each ParameterInfo array the first slot describes the return value and is null
			// for constructors and void methods; real parameters follow, with positions counted
			// from 1.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("in1", "java.io.OutputStream", 1, 0, null),  createParameterInfo("formatter", "System.Runtime.Serialization.IFormatter", 2, 0, null)}, null);
			addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[]{null, createParameterInfo("formatter", "System.Runtime.Serialization.IFormatter", 1, 0, null)}, null);
		}
 
	
		public void createPropertyData() {
			addPropertyData("Formatter", "System.Runtime.Serialization.IFormatter", 0, "get_Formatter", null, null, null);
			addPropertyData("SerializationManager", "System.Runtime.Serialization.GHSerializationManager", 0, "get_SerializationManager", null, null, null);
		}
 
	
		public void createFieldData() {
			addFieldData("_formatter", "_formatter", "System.Runtime.Serialization.IFormatter", 1, null);
			addFieldData("_serializationManager", "_serializationManager", "System.Runtime.Serialization.GHSerializationManager", 1, null);
		}
 
		/**
		 * Private and non-private method names are kept in separate lists; createMethodData
		 * resolves names from both.
		 */
		protected String[] GetPrivateMethodsNames() {
			return new String[]{ "Init" };
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{ "get_Formatter", "get_SerializationManager", "replaceObject" };
		}
 	/**
 	 * The key is the lowercased method name, so get_Formatter arrives as get_formatter; any name
 	 * not matched below falls through to null.
 	 */
 	protected MethodData[] createMethodData(String methodSignature) { // method names all lowercase
		if (methodSignature.equals("get_formatter")) {//	get_Formatter
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("get_Formatter", "get_Formatter", 2182, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Runtime.Serialization.IFormatter", 0, 0, null) }, null, 0, 0, 1)	
				,
			};
		}
		if (methodSignature.equals("get_serializationmanager")) {//	get_SerializationManager
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("get_SerializationManager", "get_SerializationManager", 2179, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Runtime.Serialization.GHSerializationManager", 0, 0, null) }, null, 0, 0, 2)	
				,
			};
		}
		if (methodSignature.equals("init")) {//	Init
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("Init", "Init", 129, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("formatter", "System.Runtime.Serialization.IFormatter", 1, 0, null) }, null, 0, 0, 0)	
				,
			};
		}
		if (methodSignature.equals("replaceobject")) {//	replaceObject
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("replaceObject", "replaceObject", 196, 0, null, null, "", new ParameterInfo[]{  createParameterInfo(null, "System.Object", 0, 0, null) ,createParameterInfo("obj", "System.Object", 1, 0, null) }, null, 0, 0, 3)	
				,
			};
		}
			return null;
		}
	}
 

	/**
	 * The Class instance of this class
	 */
	private static Class thisClass;

	/**
	 * Supplies the surrogate selector and streaming context that replaceObject uses; it is
	 * assigned only in Init.
	 */
	private IFormatter _formatter = null;
	/**
	 * One manager per stream, created in Init with this stream as its owner.
	 */
	private GHSerializationManager _serializationManager = null;


/**
 * Creates an instance without an underlying stream, for subclasses.
 * 
 * @param formatter
 * <a href="system.Runtime.Serialization.IFormatter.html">IFormatter</a> driving this serialization.
 */
	protected GHObjectOutputStream(
					IFormatter formatter)
		throws IOException {
		// The implicit super() is ObjectOutputStream's no-argument constructor, under which
		// writeObject delegates to writeObjectOverride and no underlying stream is attached; Init
		// still installs the formatter and the manager.
		Init(formatter);
	}

/**
 * Creates an instance of <b>GHObjectOutputStream</b> writing to the given stream.
 * 
 * @param outStream
 * Stream to write to.
 * 
 * @param formatter
 * <a href="system.Runtime.Serialization.IFormatter.html">IFormatter</a> driving this serialization.
 */
	public GHObjectOutputStream(
			OutputStream outStream, 
					IFormatter formatter)
		throws IOException {
		// super(outStream) writes the stream header immediately, so the header precedes every
		// object written later; Init runs only afterwards.
		super(outStream);
		Init(formatter);
	}

	private final void Init(IFormatter formatter) {
		_formatter = formatter;
		// Without this, ObjectOutputStream never calls replaceObject and surrogates would be
		// ignored.
		enableReplaceObject(true);
		// Created last, after the formatter is stored; the manager keeps only a weak reference to
		// this stream.
		_serializationManager = new GHSerializationManager((ObjectOutputStream) this);
	}

	/**
	 * get_Formatter
	 * @return IFormatter
	 */
	public final IFormatter get_Formatter() {
			return _formatter; 
	}

	/**
	 * get_SerializationManager
	 * @return GHSerializationManager
	 */
	public final GHSerializationManager get_SerializationManager() {
			return _serializationManager; 
	}


	/**
	 * Replaces an object by the data of its serialization surrogate, if the formatter's
	 * surrogate selector provides one.
	 * 
	 * @param obj
	 * <a href="java.lang.Object.html">Object</a> to be serialized
	 */
	protected Object replaceObject(final Object obj) {
		try {
			// Every object passes here before it is written, so the first one becomes the root of the run.
			_serializationManager.StartOfSerializationEvent(obj);
			ISerializationSurrogate ss;
			SerializationInfo siw = null;
			Object selectorOut = null;
			// oo is the holder that GetSurrogate receives as its out argument; it is reset to null
			// before each lookup.
			ObjectRefWrapper oo = Boxer.Box(selectorOut);
			Object result = null;
			Type t = null;
			// The runtime type of obj, as ObjectStaticWrapper reports it, is the key for the
			// surrogate lookup.
			t = ObjectStaticWrapper.GetType(obj);
			ISurrogateSelector ssf = _formatter.get_SurrogateSelector();
			// With no selector the object goes through super.replaceObject, which in
			// ObjectOutputStream returns it unchanged.
			if (ssf == null) {
				// simply execute the default behavior
				result = super.replaceObject(obj);
			}
			else {
				oo.setValue(null);
				ss = ssf.GetSurrogate(t, _formatter.get_Context(), oo);
				// Example: if the selector maps obj's type to surrogate S, S.GetObjectData fills a
				// fresh SerializationInfo, and that info is written instead of obj; with no match,
				// obj is written as is.
				if (ss != null) {
					siw = new SerializationInfo(ObjectStaticWrapper.GetType(obj), new FormatterConverter());
					// This call takes FormatterServices' current streaming context, while the
					// lookup above used the formatter's own context.
					ss.GetObjectData(obj, siw, FormatterServices.getCurrentStreamingContext());
					result = siw;  // the serialized one
				}
				else {
					result = obj;
				}
			}
			return result;
		} catch (Throwable e) {
			// Any failure, including checked exceptions thrown by the surrogate, leaves the method
			// unwrapped through rethrow.
			throw rethrow(e);
		}
	}


		/**
		 * Java serialization hook that runs if this stream object is itself deserialized:
		 * InitStructFields first, then the start event, then the default field read.
		 */
		private void readObject(ObjectInputStream in) {
			try {
				InitStructFields();
				FormatterServices.StartDeserializationEvent(this, in, thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.GHObjectOutputStream")) : thisClass);
				in.defaultReadObject();
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

	/**
	 * Counterpart on write: the fields go out through defaultWriteObject before the end event is
	 * raised for this class.
	 */
	private void writeObject(ObjectOutputStream out)  {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.GHObjectOutputStream")) : thisClass);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * The impl argument is not used; only the InitStructFields hook runs, and no formatter or
	 * manager is set.
	 */
	public GHObjectOutputStream(ITypeable impl)
		throws IOException  {
		InitStructFields();
	}
	/**
	 * Empty hook for subclasses to override; it is called from readObject and from the ITypeable
	 * constructor.
	 */
	protected void InitStructFields() { 
	}
	/**
	 * Empty hook that clone runs on the new copy.
	 */
	protected void CloneStructFields() { 
	}

	protected Object clone()  {
		try {
			// Object.clone makes a shallow copy, so the copy shares _formatter and
			// _serializationManager with this stream; CloneStructFields runs on the copy
			// afterwards.
			GHObjectOutputStream clone = (GHObjectOutputStream) super.clone();
			clone.CloneStructFields();
			return clone;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the erased cast lets any
		// Throwable, checked or not, escape unchanged. The method never returns; its return type
		// exists only so callers can write throw rethrow(e).
		throw (T) thrown;
	}

}
