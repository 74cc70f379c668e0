/*
 * Wraps a Java weak reference so callers can hold an object without keeping it from garbage
 * collection, and exposes it through get_Target, set_Target and get_IsAlive. The object lives in
 * _reference, and set_Target swaps in a new weak reference. For serialization, GetObjectData
 * writes the current target and the resurrection flag, and the SerializationInfo constructor reads
 * them back under the same keys. writeReplace and writeObject hand Java serialization to
 * FormatterServices. The nested __Attrib class registers the type's constructors, properties,
 * fields and methods as reflection metadata.
 */
package system;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;

public class WeakReference
extends Object
implements Cloneable,ITypeableImplementable,Serializable,ISerializable
{
/**
 * Loads the class object once and caches it in a static field. Only an instance whose runtime
 * class is exactly this one gets the shared __Attrib metadata; subclasses get null.
 */
@Override
public Type _GetType() throws ClassNotFoundException { if (weakReferenceClass == null) weakReferenceClass=Class.forName("system.WeakReference"); if (weakReferenceClass!=getClass()) return null; return WeakReference.__Attrib._INSTANCE; }
	
/**
 * Always a java.lang.ref.WeakReference, so the target can be collected at any time and get() may
 * then return null.
 */
private Reference _reference;
/**
 * Only the SerializationInfo constructor sets this to true; the other paths leave it false.
 */
private boolean _trackResurrection;
/**
 * Lazily filled by _GetType and writeObject, and shared by every instance.
 */
private static Class weakReferenceClass;

public WeakReference(java.lang.Object target)
{
	super();
	_reference = null;
	_trackResurrection = false;
	// A null target is accepted, and the reference then reads as not alive from the start.
	this._reference = new java.lang.ref.WeakReference(target);
}

public WeakReference(SerializationInfo info, StreamingContext context)
{
	super();
	_reference = null;
	_trackResurrection = false;
	// The target type is looked up once and cached in objectType. The key "TrackedObject" must
	// match the key GetObjectData writes, or the target cannot be read back.
	this._reference = new java.lang.ref.WeakReference(info.GetValue("TrackedObject", objectType==null?(objectType = Type.GetType("System.Object", true)):objectType));
	// Uses the same "TrackResurrection" key that GetObjectData writes.
	this._trackResurrection = info.GetBoolean("TrackResurrection");
}

public WeakReference(java.lang.Object target, boolean trackResurrection)
{
	super();
	_reference = null;
	_trackResurrection = false;
	try {
		// This constructor always throws NotImplementedException, so callers must use the
		// one-argument form. sneakyThrow passes the wrapped exception out unchanged.
		throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class WeakReference is not supported"));
	} catch (Throwable thrown) {
		throw sneakyThrow(thrown);
	}
}

public java.lang.Object get_Target()
{
	// Returns null once the target has been collected, so callers must check the result instead of
	// relying on an earlier get_IsAlive.
	return this._reference.get();
}

public void set_Target (java.lang.Object value)
{
	// Clears the old reference before replacing it, so that reference object no longer points at
	// the previous target.
	this._reference.clear();
	this._reference = new java.lang.ref.WeakReference(value);
}

public boolean get_TrackResurrection()
{
	return this._trackResurrection;
}

public boolean get_IsAlive()
{
	// The answer can be stale as soon as it returns, because collection may happen right after the
	// check.
	return this._reference.get() != null;
}

public void GetObjectData(SerializationInfo info, StreamingContext context)
{
	// Reads the target at this moment, so a target that has already been collected is written as
	// null.
	info.AddValue("TrackedObject", this._reference.get());
	info.AddValue("TrackResurrection", this._trackResurrection);
}

/**
 * Java serialization writes whatever FormatterServices.writeObject returns in place of this
 * instance.
 */
protected java.lang.Object writeReplace()
{
	return FormatterServices.writeObject(this);
}

	private void writeObject(ObjectOutputStream stream) 
	{
		try { stream.defaultWriteObject(); 
		// Runs only after the default field write succeeds. It uses the cached class object,
		// loading it here if _GetType never ran.
		FormatterServices.EndSerializationEvent(this, stream, weakReferenceClass!=null?weakReferenceClass:(weakReferenceClass = Class.forName("system.WeakReference")));
		}catch(Throwable thrown){
			throw sneakyThrow(thrown);}
	}
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	public WeakReference(ITypeable typeable) {
		super(typeable);
	}
	/**
	 * Cached type for System.Object, resolved on the first deserializing construction.
	 */
	private static  Type objectType;

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
/**
 * Metadata singleton returned by _GetType. Its method list and descriptors must stay in step with
 * the public members above.
 */
public static class __Attrib extends TypeInfo implements Cloneable 
{ 
	public static final WeakReference.__Attrib _INSTANCE = new WeakReference.__Attrib(); 
	public static final long versionSignature = 1355918497; 
	public void createTypeData() 
	{ 
		addTypeData("System.WeakReference", "mscorlib", 1056769, null, null, null); 
		addBaseType("System.Object"); 
		addInterfaces(new String[]{"System.Runtime.Serialization.ISerializable",});
	}
	public void createConstructorData() 
	{ 
		// Slot 0 of each parameter array stands for the return value, so constructors put null
		// there and parameters start at position 1.
		addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("target", "System.Object", 1, 0, null),},null);
		addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null),createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null),},null);
		addConstructorData(".ctor",6278,0,null,null,new ParameterInfo[]{null,createParameterInfo("target", "System.Object", 1, 0, null),createParameterInfo("trackResurrection", "System.Boolean", 2, 0, null),},null);
	}
	public void createPropertyData() 
	{ 
		addPropertyData("Target", "System.Object", 0, "get_Target", "set_Target", null, null);
		addPropertyData("TrackResurrection", "System.Boolean", 0, "get_TrackResurrection", null, null, null);
		addPropertyData("IsAlive", "System.Boolean", 0, "get_IsAlive", null, null, null);
	}
	public void createFieldData() 
	{ 
		addFieldData("_reference", "_reference", "java.lang.ref.Reference", 1, null);
		addFieldData("_trackResurrection", "_trackResurrection", "System.Boolean", 1, null);
	}
	protected String[] GetNonPrivateMethodsNames() 
	{ 
		return new String[]{"get_Target","set_Target","get_TrackResurrection","get_IsAlive","GetObjectData",};
	} 
	/**
	 * Names arrive in lower case. The last argument of each descriptor equals the method's
	 * position in GetNonPrivateMethodsNames, for example get_IsAlive is 3.
	 */
	protected MethodData[] createMethodData(String canonicalName) 
	{
		if( canonicalName.equals("get_isalive")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("get_IsAlive", 
				 "get_IsAlive", 2502, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Boolean", 0, 0, null),}, null, 0, 0, 3)};
		}
		if( canonicalName.equals("get_target")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("get_Target", 
				 "get_Target", 2502, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Object", 0, 0, null),}, null, 0, 0, 0)};
		}
		if( canonicalName.equals("get_trackresurrection")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("get_TrackResurrection", 
				 "get_TrackResurrection", 2502, 0, null, null, "", new ParameterInfo[]{ createParameterInfo(null, "System.Boolean", 0, 0, null),}, null, 0, 0, 2)};
		}
		if( canonicalName.equals("getobjectdata")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("GetObjectData", 
				 "GetObjectData", 486, 0, null, null, "", new ParameterInfo[]{ null,createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, null), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, null),}, null, 0, 0, 4)};
		}
		if( canonicalName.equals("set_target")) 
		{
			return new MethodData[]{ TypeInfo.CreateMethodData("set_Target", 
				 "set_Target", 2502, 0, null, null, "", new ParameterInfo[]{ null, createParameterInfo("value", "System.Object", 1, 0, null)}, null, 0, 0, 1)};
		}
		// Any name not listed gives null, meaning no method here matches.
		return null; 
	}
} 
}
