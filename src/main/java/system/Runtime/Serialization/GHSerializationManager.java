/*
 * Follows one serialization run on an ObjectOutputStream; GHObjectOutputStream.Init creates it
 * with its own stream. StartOfSerializationEvent registers each object with a
 * SerializationObjectManager, and the first object registered becomes the root. When
 * EndOfSerializationEvent receives that same root, the manager raises the serialized event. If the
 * stream can still be reached through its weak reference, the manager then tells FormatterServices
 * that serialization ended for it. The start call for the root must therefore come before its end
 * call counts.
 */
package system.Runtime.Serialization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;

import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Tracks the objects of one serialization run and raises the serialized events when the root object is done.
 */

public class GHSerializationManager extends system.Object implements Cloneable, ITypeableImplementable {

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	
/**
 * Returns the type information when called on this exact class, otherwise null.
 */

	public Type _GetType()
		throws ClassNotFoundException {
		// Same lazy cache of the Class in thisClass as in the stream class; an instance of a
		// subclass gets null.
		Class cls = thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.GHSerializationManager")) : thisClass;
		return cls != getClass() ? null : GHSerializationManager.__Attrib._INSTANCE;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			addTypeData("System.Runtime.Serialization.GHSerializationManager", "mscorlib", 1048576, null, null, null);
			addBaseType("System.Object");
		}
 
	
		public void createConstructorData() {
			// Only the ObjectOutputStream constructor is recorded; slot 0 is null because
			// constructors return nothing.
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("outStream", "java.io.ObjectOutputStream", 1, 0, null) }, null);
		}
 
	
		public void createFieldData() {
			addFieldData("_objectManager", "_objectManager", "System.Runtime.Serialization.SerializationObjectManager", 1, null);
			addFieldData("_outStream", "_outStream", "java.lang.ref.WeakReference", 1, null);
			addFieldData("_rootObject", "_rootObject", "System.Object", 1, null);
		}
 
		protected String[] GetPrivateMethodsNames() {
			return new String[]{ "DisposeMe" };
		}
		protected String[] GetNonPrivateMethodsNames() {
			return new String[]{ "StartOfSerializationEvent", "EndOfSerializationEvent" };
		}
 	protected MethodData[] createMethodData(String methodSignature) { // method names all lowercase
		if (methodSignature.equals("disposeme")) {//	DisposeMe
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("DisposeMe", "DisposeMe", 129, 0, null, null, "", new ParameterInfo[]{  null }, null, 0, 0, 2)	
			};
		}
		if (methodSignature.equals("endofserializationevent")) {//	EndOfSerializationEvent
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("EndOfSerializationEvent", "EndOfSerializationEvent", 134, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("o", "System.Object", 1, 0, null) }, null, 0, 0, 1)	
				,
			};
		}
		if (methodSignature.equals("startofserializationevent")) {//	StartOfSerializationEvent
			return new MethodData[]{ 
				TypeInfo.CreateMethodData("StartOfSerializationEvent", "StartOfSerializationEvent", 134, 0, null, null, "", new ParameterInfo[]{  null,createParameterInfo("o", "System.Object", 1, 0, null) }, null, 0, 0, 0)	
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
		 * Collects every registered object and raises their serialized events.
		 */
		private SerializationObjectManager _objectManager = null;
		/**
		 * Held weakly so the manager does not keep the stream reachable; get() may return null
		 * once the stream has been collected.
		 */
		private WeakReference _outStream = null;
		/**
		 * The first object passed to StartOfSerializationEvent; EndOfSerializationEvent compares
		 * against it by reference.
		 */
		private Object _rootObject = null;


	/**
	 * Creates a manager for the given output stream.
	 * @param outStream
	 */
	public GHSerializationManager(ObjectOutputStream outStream) {
		// The streaming context comes from FormatterServices at construction time, not from the
		// formatter.
		_objectManager = new SerializationObjectManager(FormatterServices.getCurrentStreamingContext());
		_outStream = new WeakReference(outStream);
	}

	/**
	 * Registers an object at the start of its serialization; the first one becomes the root object.
	 * @param o
	 */
	public final void StartOfSerializationEvent(java.lang.Object o) {
		// A null o leaves the root unset, so the next object can still claim it; once set, later
		// objects never replace the root.
		if (_rootObject == null) {
			_rootObject = o;
		}
		_objectManager.RegisterObject(o);
	}

	/**
	 * Raises the serialized events once the root object is done.
	 * @param o
	 */
	public final void EndOfSerializationEvent(java.lang.Object o) {
		// Reference equality, not equals: for start(A), start(B), end(B), end(A), only end(A)
		// raises the event, and end calls for other objects are ignored.
		if (o == _rootObject) {
			// fire the _onSerialized event here
			_objectManager.RaiseOnSerializedEvent();
			DisposeMe();
		}
	}

	/**
	 * Signals the end of serialization for the stream, if it is still alive.
	 */
	private final void DisposeMe() {
		ObjectOutputStream oos = null;
		
		// oos is null if the stream has been collected, in which case nothing is signalled.
		oos = ((ObjectOutputStream) _outStream.get());
		if (oos != null) {
			// call the signal to the streamer to finish
			FormatterServices.SerializationEndedFor(oos);
		}
	}

	/**
	 * The default field write happens before the end event is raised for this class.
	 */
	private void writeObject(ObjectOutputStream out)  {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, thisClass == null ? (thisClass = Class.forName("system.Runtime.Serialization.GHSerializationManager")) : thisClass);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Hands impl to the system.Object constructor; the object manager, stream reference and root
	 * all stay null.
	 */
	public GHSerializationManager(ITypeable impl)  {
		super(impl);
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
