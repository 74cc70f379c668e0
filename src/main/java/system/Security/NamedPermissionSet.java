/*
 * A PermissionSet subtype registered with the TypeInfo reflection layer as
 * System.Security.NamedPermissionSet. Every constructor except the ITypeable one first runs a
 * PermissionSet constructor, as Java requires, and then throws NotImplementedException. Every
 * declared member other than _GetType and writeObject throws the same way, through
 * ExceptionStaticWrapper.SetThrowed and then rethrow, which lets checked throwables escape
 * undeclared. The nested __Attrib singleton holds the metadata: base type, interfaces,
 * constructors, the Name and Description properties, and MethodData built per name on request.
 */
package system.Security;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Collections.ICollection;
import system.Collections.IEnumerable;
import system.GenericParameterType;
import system.NotImplementedException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

import vmw.corlib_impl.PrivateTag_LSystem_Security_Permissions_PermissionState$$$;

public final class NamedPermissionSet extends PermissionSet implements Cloneable, ITypeableImplementable, Serializable, ISecurityEncodable, ICollection, IEnumerable, IStackWalk {

	/**
	 * Class object for this type, loaded by name on first use and shared by _GetType and
	 * writeObject.
	 */
	private static Class classRef;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the metadata singleton only when the runtime class is exactly
		// NamedPermissionSet, and null for any other class. A failed Class.forName surfaces as
		// ClassNotFoundException.
		return (classRef == null ? classRef = Class.forName("system.Security.NamedPermissionSet") : classRef) != this.getClass() ? null : __Attrib._INSTANCE;
	}
	public static final long versionSignature = 1355918497L;

	/**
	 * The only constructor that completes normally; it just forwards copy to the PermissionSet
	 * constructor.
	 */
	public NamedPermissionSet(ITypeable copy)
	{
		super(copy);
	}
    
    public NamedPermissionSet(String name) {
        // Java requires the super call to come first, so the base set is built from null before
        // the body throws, and the object never reaches the caller.
        super(null);
        try {
            // The exception goes through SetThrowed, is caught at once and leaves through rethrow,
            // so callers receive the thrown object as an unchecked throw.
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class NamedPermissionSet is not supported"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NamedPermissionSet(String name, int state) {
        // Casting null to the tag type selects the PermissionSet constructor that takes an int
        // state, and state is passed on unchanged.
        super(state, (PrivateTag_LSystem_Security_Permissions_PermissionState$$$)null);
        try {
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class NamedPermissionSet is not supported"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NamedPermissionSet(String name, PermissionSet permSet) {
        // permSet reaches the base constructor before the throw, so any failure raised there comes
        // first.
        super(permSet);
        try {
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class NamedPermissionSet is not supported"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NamedPermissionSet(NamedPermissionSet permSet) {
        super(permSet);
        try {
            throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class NamedPermissionSet is not supported"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	public void FromXml(SecurityElement et) {
		// Throws on every call and never returns, like the members below. No return statement is
		// needed because the result of rethrow is itself thrown.
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method FromXml in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public SecurityElement ToXml() {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method ToXml in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	/**
	 * This parameterless Copy returns a PermissionSet. Copy(String) further down is a separate
	 * overload that returns NamedPermissionSet.
	 */
	public PermissionSet Copy() {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Copy in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final String get_Name() {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_Name in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final void set_Name(String value) {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method set_Name in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final String get_Description() {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_Description in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final void set_Description(String value) {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method set_Description in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final NamedPermissionSet Copy(String name) {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Copy in class NamedPermissionSet is not supported")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	public final void OnDeserialization(Object sender) {
		try { throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method OnDeserialization in class NamedPermissionSet is not supported.")); } catch (Throwable thrown) { throw rethrow(thrown); }
	}

	/**
	 * Default field serialization runs first, and then FormatterServices is told that
	 * serialization of this class has ended. Any failure, checked or not, including a failed class
	 * lookup, leaves through rethrow.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, out, classRef == null ? classRef = Class.forName("system.Security.NamedPermissionSet") : classRef);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Fixed stream version that Java serialization compares when reading objects of this class
	 * back.
	 */
	public static final long serialVersionUID = 13303790L;

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw rethrow(...), so the compiler
		// sees the path end.
		throw (T) thrown;
	}

/**
 * Metadata singleton returned by _GetType.
 */
public static class __Attrib extends TypeInfo implements Cloneable
{
	public static final long versionSignature = 1355918497L;
	public final static __Attrib _INSTANCE = new __Attrib();

	
	
	public void createTypeData() 
	{
		// The base type and interfaces are registered by their CLR names. Cloneable,
		// ITypeableImplementable and Serializable, which the Java class also implements, are not
		// listed.
		addTypeData("System.Security.NamedPermissionSet", "mscorlib", 1057025, null, null, null);
		addBaseType("System.Security.PermissionSet");
		addInterfaces(new String[] {"System.Security.ISecurityEncodable", "System.Collections.ICollection", "System.Collections.IEnumerable", "System.Security.IStackWalk"});
	}
	
	public void createConstructorData() 
	{
		// Four entries, one per CLR-visible constructor: (name), (name, PermissionState), (name,
		// PermissionSet) and (NamedPermissionSet); the ITypeable constructor has none. Slot 0 of
		// each parameter array is null, and parameter positions start at 1.
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, null)}, null);
		GenericParameterType[] genericParameterTypes = null;
		// The Java int state parameter is described here with the CLR type PermissionState.
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, genericParameterTypes), createParameterInfo("state", "System.Security.Permissions.PermissionState", 2, 0, genericParameterTypes)}, null);
		GenericParameterType[] genericParameterTypes1 = null;
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, genericParameterTypes1), createParameterInfo("permSet", "System.Security.PermissionSet", 2, 0, genericParameterTypes1)}, null);
		addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("permSet", "System.Security.NamedPermissionSet", 1, 0, null)}, null);
	}
	
	public void createPropertyData() 
	{
		// Each property is linked by name to its accessor pair, which are the get_ and set_
		// methods declared above.
		addPropertyData("Name", "System.String", 0, "get_Name", "set_Name", null, null);
		addPropertyData("Description", "System.String", 0, "get_Description", "set_Description", null, null);
	}
	
	protected String[] GetNonPrivateMethodsNames() {
		// Copy appears once even though two overloads exist; the lookup for "copy" returns both.
		return new String[] {"FromXml", "ToXml", "Copy", "get_Name", "set_Name", "get_Description", "set_Description", "OnDeserialization"};
	}
	
	protected MethodData[] createMethodData(String name) 
	{
		// Builds both Copy overloads: the parameterless one returning PermissionSet, and
		// Copy(name) returning NamedPermissionSet. Their last arguments, 2 and 7, follow the order
		// in which the Java methods are declared.
		if (name.equals("copy")) {
			MethodData[] mds = new MethodData[2];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("Copy", "Copy", 198, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Security.PermissionSet", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 2);
			GenericParameterType[] genericParameterTypes1 = null;
			mds[1] = CreateMethodData("Copy", "Copy", 134, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Security.NamedPermissionSet", 0, 0, genericParameterTypes1), createParameterInfo("name", "System.String", 1, 0, genericParameterTypes1)}, genericParameterTypes1, 0, 0, 7);
			return mds;
		}
		if (name.equals("fromxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			// The parameter is named et, as in the Java FromXml here, rather than e as in the
			// ISecurityEncodable metadata.
			mds[0] = CreateMethodData("FromXml", "FromXml", 198, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("et", "System.Security.SecurityElement", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0);
			return mds;
		}
		if (name.equals("get_description")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("get_Description", "get_Description", 2182, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 5);
			return mds;
		}
		if (name.equals("get_name")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("get_Name", "get_Name", 2182, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 3);
			return mds;
		}
		if (name.equals("ondeserialization")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("OnDeserialization", "OnDeserialization", 134, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("sender", "System.Object", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 8);
			return mds;
		}
		if (name.equals("set_description")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("set_Description", "set_Description", 2182, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 6);
			return mds;
		}
		if (name.equals("set_name")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("set_Name", "set_Name", 2182, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 4);
			return mds;
		}
		if (name.equals("toxml")) {
			MethodData[] mds = new MethodData[1];
			GenericParameterType[] genericParameterTypes = null;
			mds[0] = CreateMethodData("ToXml", "ToXml", 198, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Security.SecurityElement", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1);
			return mds;
		}
		
		// Unknown names get null, including any not given in lowercase.
		return null;
	}

}

}
