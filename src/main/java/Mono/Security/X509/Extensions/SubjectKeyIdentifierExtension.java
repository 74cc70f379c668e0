/*
 * Wraps an X.509 extension whose value holds an OCTET STRING key identifier, and exposes those
 * identifier bytes both as a copy and as grouped hex text. The no-argument constructor starts
 * empty with the extension OID set. The other constructors hand the extension or ASN1 node to
 * X509Extension, and the overridden Decode then fills ski from extnValue. get_Identifier and
 * toString both read ski and return null while it is unset. __Attrib publishes constructor,
 * property, field and method metadata for reflection lookups.
 */
package Mono.Security.X509.Extensions;

import Mono.Security.ASN1;
import Mono.Security.X509.X509Extension;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrByte;
import system.ClrUInt8Array;
import system.Globalization.CultureInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/*

 The Subject Key Identifier extension provides a means of identifying
 certificates that contain a particular public key.

SEQUENCE 
	OID = 2.5.29.14 
	Octet String (byte array containing an octet string)

To obtain the octet string from the extension :
1. Retrieve the byte array.
2. Pass the array to the constructor of an ASN.1 object.
3. Use the value of the Value property of the ASN.1 object.

*/

public class SubjectKeyIdentifierExtension extends X509Extension
	implements Cloneable, ITypeableImplementable {

	private static Class classRef;

	/**
	 * Raw identifier bytes. They are null until Decode succeeds and are never handed out directly,
	 * only as a clone.
	 */
	private ClrUInt8Array ski;

	// TypeMap for reflection

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final SubjectKeyIdentifierExtension.__Attrib _INSTANCE 			= new SubjectKeyIdentifierExtension.__Attrib();
		public static final long versionSignature																				= 1355918497L;
		public void createTypeData() {
			addTypeData("Mono.Security.X509.Extensions.SubjectKeyIdentifierExtension", "mscorlib", 1048576, null, null, null);
			addBaseType("Mono.Security.X509.X509Extension");
		}
		protected String[] GetNonPrivateMethodsNames() {
			return(new String[] {"Decode", "get_Name", "get_Identifier", "ToString"});
		}
		public void createConstructorData() {
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null}, null);
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("asn1", "Mono.Security.ASN1", 1, 0, null)}, null);
			addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null, createParameterInfo("extension", "Mono.Security.X509.X509Extension", 1, 0, null)}, null);
		}
		public void createPropertyData() {
			addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
			addPropertyData("Identifier", "System.Byte[]", 0, "get_Identifier", null, null, null);
		}
		public void createFieldData() {
			addFieldData("ski", "ski", "System.Byte[]", 1, null);
		}
		/**
		 * Matches names with case-sensitive equals against lowercase keys, so callers must
		 * lowercase first; "ToString" itself would find nothing. An unknown name returns null, not
		 * an empty array. The last argument runs 0 to 3 in the same order as
		 * GetNonPrivateMethodsNames, so a new method needs both a list entry and the next index.
		 */
		protected MethodData[] createMethodData(String name) {
			MethodData[] m = null;
			if (name.equals("decode")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("Decode", "Decode", 196, 0, null, null, "", new ParameterInfo[] {null}, null, 0, 0, 0);
			}
			else if (name.equals("tostring")) {
				m = new MethodData[1];
				// Element 0 of the ParameterInfo array describes the return value (here
				// System.String). Void methods such as Decode put null there.
				m[0] = clr.compiler.TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 3);
			}
			else if (name.equals("get_name")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("get_Name", "get_Name", 2246, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 1);
			}
			else if (name.equals("get_identifier")) {
				m = new MethodData[1];
				m[0] = clr.compiler.TypeInfo.CreateMethodData("get_Identifier", "get_Identifier", 2182, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.Byte[]", 0, 0, null)}, null, 0, 0, 2);
			}
			return m;
		}
	}

	public static final long serialVersionUID																				= 13303790L;

	public static final long versionSignature																				= 1355918497L;

	public SubjectKeyIdentifierExtension() {
		super();
		ski										= null;
		// Sets the inherited OID field, so even an empty instance reports the subject key
		// identifier type.
		extnOid								= "2.5.29.14";
	}

	// ski is left untouched here: the base constructor decodes the extension
	public SubjectKeyIdentifierExtension(X509Extension extension) {
		super(extension);
	}

	public SubjectKeyIdentifierExtension(ASN1 asn1) {
		super(asn1);
	}

	public SubjectKeyIdentifierExtension(ITypeable typeable) {
		super(typeable);
	}

	// overrides base class

	// the extension value must be an OCTET STRING holding the key identifier
	protected void Decode() {
		ASN1 ext = null;
		try {
			// The bytes of extnValue are parsed a second time as their own ASN1 node, because the
			// identifier is an OCTET STRING nested inside the extension's value.
			ext									= new ASN1((extnValue.get_Value()));
			// 0x04 is the ASN.1 universal tag for OCTET STRING. Any other tag raises
			// ArgumentException, and ski keeps its previous value.
			if ((int) ext.get_Tag() != (int) 0x04) {
				throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("Invalid SubjectKeyIdentifier extension"));
			}
			ski											= ext.get_Value();
		}
		catch(Throwable x) { throw rethrow(x); }
	}

	public static ASN1 _access$000_2(ClrUInt8Array array) {
		// Parses the given byte array into a new ASN1 node and does nothing else.
		return new ASN1(array);
	}

	public String get_Name() {
		return "Subject Key Identifier";
	}

	public final ClrUInt8Array get_Identifier() {
		if (ski == null)
			return null;
		// Returns a clone, so a caller that edits the returned array cannot change ski.
		return (ClrUInt8Array) clr.System.ArrayStaticWrapper.Clone(ski);
	}

	public String toString() {
		if (ski == null)
			return null;
		system.Text.StringBuilder sb		= new system.Text.StringBuilder();
		// Each byte becomes two uppercase hex digits in the invariant culture, with a space after
		// every odd index. For example, bytes 0A 1B 2C give "0A1B 2C", while four bytes give "0A1B
		// 2C3D " with a trailing space. An empty array gives "".
		for (int i						= 0; i<ski.getLength(); i++) {
			sb.Append(ClrByte.__ArrayAccessor.Box(ski, i).ToString("X2", CultureInfo.get_InvariantCulture()));
			if (i%2 == 1)
				sb.Append(" ");
		}
		return ObjectStaticWrapper.toString(sb);
	}

	/**
	 * Caches the Class and returns this type's metadata only for an exact class match, so
	 * subclasses get null.
	 */
	public Type _GetType() throws ClassNotFoundException { return ((classRef != null ? classRef : (classRef = Class.forName("Mono.Security.X509.Extensions.SubjectKeyIdentifierExtension"))) == getClass() ? SubjectKeyIdentifierExtension.__Attrib._INSTANCE : null); }

	// preserve serializable property
	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Called after the default field write, so ski is already in the stream when
			// FormatterServices closes the serialization event.
			FormatterServices.EndSerializationEvent(this, stream, (classRef != null ? classRef : (classRef = Class.forName("Mono.Security.X509.Extensions.SubjectKeyIdentifierExtension"))));
		}  catch(Throwable x) { throw rethrow(x); }
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original Throwable, checked or not, propagates
		// unchanged through callers that declare nothing.
		throw (T) thrown;
	}

}
