/*
 * Holds an assembly's identity: simple name, version, culture, public key or token, code base,
 * flags and key pair. The display form from get_FullName is built once and cached in
 * _fullQualName. Every setter that changes a part of that form clears the cache, so the next call
 * rebuilds it. GetAssemblyName fills a fresh instance from a file path through the same setters.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import system.ArgumentException;
import system.ArgumentNullException;
import system.ClrByte;
import system.ClrUInt8Array;
import system.Globalization.CultureInfo;
import system.ICloneable;
import system.IO.Path;
import system.NotImplementedException;
import system.Security.Permissions.FileIOPermission;
import system.Version;

public final class AssemblyName extends system.Object implements ICloneable,
		Serializable {
	private String _fileNameOnly; 
	private Version _version = null;
	private int _versionCompatibility = 0;
	private String _codeBase = null;
	private int _flags = 0;
	private byte[] _publicKey = null;
	private byte[] _publicKeyToken = null;
	private StrongNameKeyPair _keyPair = null;
	private CultureInfo _cultureInfo = null;
	/**
	 * Cached display name; null means it must be rebuilt.
	 */
	private String _fullQualName = null;
	private int _hashAlgorithm = 0;

	/**
	 * Sets nothing explicitly, so every field keeps its declared initial value.
	 */
	public AssemblyName(ITypeable typeable) {
	}

	/**
	 * An empty name, to be filled through the setters (JavaAssembly).
	 */
	public AssemblyName(boolean empty) {
		this();
	}

	public AssemblyName() {
		this(null, null, null, null, null, 0, 0, null);
	} // Public default constructor.

	AssemblyName(String fileNameOnly, byte[] publicKey, String codeBase,
			Version version, CultureInfo cultureInfo, int flags,
			int versionCompatibility, StrongNameKeyPair keyPair) {
		_fileNameOnly = fileNameOnly;
		_flags = flags;
		// The PublicKey bit decides where the bytes go: flags 0 stores them as the token, flags 1
		// as the full key. The other field stays null either way.
		final boolean isToken = (flags & AssemblyNameFlags.PublicKey) == 0;
		_version = version;
		_cultureInfo = cultureInfo;
		if (publicKey != null) {
			if (isToken) {
				_publicKeyToken = new byte[publicKey.length];
				System.arraycopy(publicKey, 0, _publicKeyToken, 0, publicKey.length);
			} else {
				_publicKey = new byte[publicKey.length];
				System.arraycopy(publicKey, 0, _publicKey, 0, publicKey.length);
			}
		}
		_versionCompatibility = versionCompatibility;
		_codeBase = codeBase;
		_keyPair = keyPair;
	}

	/**
	 * Always throws; deserialization callbacks are not handled.
	 */
	public void OnDeserialization(Object o) throws NotImplementedException {
		throw new NotImplementedException(
				"The method OnDeserialization in class AssemblyName is not supported");
	} //OnDeserialization

	/**
	 * Always throws, so callers cannot duplicate an instance through ICloneable.
	 */
	public Object Clone() throws NotImplementedException {
		throw new NotImplementedException(
				"The method Clone in class AssemblyName is not supported");
	} //Clone    

	public String ToString() {
		return get_FullName();
	} //ToString        
  public String toString() {
    return ToString();
  }

	public String get_Name() {
		return _fileNameOnly;
	} //get_Name()

	public void set_Name(String name) {
		_fullQualName = null;
		_fileNameOnly = name;
	} //set_Name()

	public Version get_Version() {
		return _version;
	} //get_Version

	public void set_Version(Version version) {
		_fullQualName = null;
		_version = version;
	} //set_Version

	public CultureInfo get_CultureInfo() {
		return _cultureInfo;
	} //get_CultureInfo()

	public void set_CultureInfo(CultureInfo cultureInfo) {
		_fullQualName = null;
		_cultureInfo = cultureInfo;
	} //set_CultureInfo()

	public String get_CodeBase() {
		return _codeBase;
	} //get_CodeBase

	public void set_CodeBase(String codeBase) throws MalformedURLException {
		if (codeBase.startsWith("file://")) {
			_codeBase = codeBase;
		} else {
			_codeBase = new URL("file://" + codeBase).toString();
		}
	} //set_CodeBase

	public String get_EscapedCodeBase() {
		try {
			if (_codeBase == null) {
				return null;
			} else {
				return URLEncoder.encode(_codeBase, "UTF-8").replace("+", "%20")
						.replace("%3A", ":").replace("%2F", "/");
			}
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return null;
	} //get_EscapedCodeBase

	/**
	 * Builds a name from a file path. For example, "lib/Foo.dll" gets the name "Foo" and the
	 * absolute path as its file code base.
	 */
	public static AssemblyName GetAssemblyName(String assemblyFile) {
		if (assemblyFile == null) {
			throw new ArgumentNullException("assemblyFile");
		}
		try {
			String fullPath = Path.GetFullPath(assemblyFile);
			// The file-access permission on the resolved path is demanded before anything is read
			// from it, so a failed demand stops the method here.
			new FileIOPermission(8, fullPath).Demand();
			/* Start the name with the simple name in the path. */
			String fileName = Path.GetFileNameWithoutExtension(fullPath);
			AssemblyName assemblyName = new AssemblyName();
			assemblyName.set_Name(fileName);
			assemblyName.set_CodeBase(fullPath);
			return assemblyName;
		} catch (MalformedURLException exception) {
			throw new ArgumentException("assemblyFile");
		}
	} //GetAssemblyName

	/**
	 * Wraps the stored key as it is; it is null unless a key was set or the constructor received
	 * one with the PublicKey flag.
	 */
	public ClrUInt8Array GetPublicKey() {
		return new ClrUInt8Array(_publicKey);
	} //GetPublicKey

	public void SetPublicKey(ClrUInt8Array aPublicKey) 
	{
		_fullQualName = null;
		_publicKey = aPublicKey.getArray();
	} //SetPublicKey

	public ClrUInt8Array GetPublicKeyToken() {
		return new ClrUInt8Array(_publicKeyToken);
	} //GetPublicKeyToken

	public void SetPublicKeyToken(byte[] publicKeyToken) {
		_fullQualName = null;
		_publicKeyToken = publicKeyToken;
	} //SetPublicKeyToken

	public void SetPublicKeyToken(ClrUInt8Array aPublicKeyToken) 
	{
		_fullQualName = null;
		_publicKeyToken = aPublicKeyToken.getArray(); 
	} //SetPublicKeyToken

	public int get_Flags() {
		return _flags;
	} //get_Flags

	/**
	 * Flags, hash algorithm, version compatibility and key pair are not part of the full name, so
	 * their setters leave the cache alone.
	 */
	public void set_Flags(int flags) {
		_flags = flags;
	} //set_Flags

	public int get_HashAlgorithm() {
		return _hashAlgorithm;
	} //get_HashAlgorithm

	public void set_HashAlgorithm(int hashAlgorithm) {
		_hashAlgorithm = hashAlgorithm;
	} //set_HashAlgorithm    

	public int get_VersionCompatibility() {
		return _versionCompatibility;
	} //get_VersionCompatibility

	public void set_VersionCompatibility(int versionCompatibility) {
		_versionCompatibility = versionCompatibility;
	} //set_VersionCompatibility

	public StrongNameKeyPair get_KeyPair() {
		return _keyPair;
	} //get_KeyPair

	public void set_KeyPair(StrongNameKeyPair keyPair) {
		_keyPair = keyPair;
	} //set_KeyPair

	/**
	 * Appends the name, then ", version=", ", culture=" and ", publicKeyToken=" parts, skipping
	 * the version and culture when they are null. A missing or zero-length token prints as
	 * "publicKeyToken=null".
	 */
	public String get_FullName() {
		if (_fullQualName == null) {
			final StringBuffer stBuf = new StringBuffer(20); //name    
			stBuf.append(_fileNameOnly); //version
			if (_version != null) {
				stBuf.append(", version=").append(_version.toString());
			} //culture
			if (_cultureInfo != null) {
				// The invariant culture writes "neutral" followed by that culture's own name.
				if (_cultureInfo.equals(CultureInfo.get_InvariantCulture())) {
					stBuf.append(", culture=neutral").append(_cultureInfo.get_Name());
				} else {
					stBuf.append(", culture=").append(_cultureInfo.get_Name());
				}
			} //publicKeyToken
			if (_publicKeyToken == null || _publicKeyToken.length <= 0) {
				stBuf.append(", publicKeyToken=null");
			} else {
				ClrByte cb = new ClrByte();
				stBuf.append(", publicKeyToken=");
				// Each token byte is written with ClrByte's "x2" format, one pair of hex digits
				// per byte, whatever the token length.
				if (_publicKeyToken.length > 8) {
					for (int i = 0; i < _publicKeyToken.length; i++) {
						cb.setValue(_publicKeyToken[i]);
						stBuf.append(cb.ToString("x2"));
					}
				} else {
					for (int i = 0; i < _publicKeyToken.length; i++) {
						cb.setValue(_publicKeyToken[i]);
						stBuf.append(cb.ToString("x2"));
					}
				}
			}
			_fullQualName = stBuf.toString();
		}
		return _fullQualName;
	} //get_FullName

	/**
	 * Replaces the cached display text directly, without parsing it into parts. Any later call to
	 * a name, version, culture or key setter discards this text.
	 */
	public void set_FullName(String fullName) {
		_fullQualName = fullName;
	}

	/**
	 * Bit constants for the flags; PublicKey is the bit tested in the constructor.
	 */
	public final class AssemblyNameFlags {
		public static final int None = 0;
		public final static int PublicKey = 1;

		public AssemblyNameFlags(ITypeable typeable) {
		}

		public AssemblyNameFlags() {
		}
	} //AssemblyNameFlags
} //AssemblyName
