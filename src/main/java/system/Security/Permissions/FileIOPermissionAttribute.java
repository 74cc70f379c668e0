/*
 * Holds four path-list strings for read, write, append and path-discovery access and turns them
 * into a FileIOPermission. Setters store values as given, with no splitting or checking, and null
 * means a list was never given. set_All writes one value to all four. CreatePermission either asks
 * for an unrestricted permission, based on the inherited get_Unrestricted, or starts an empty one
 * and applies each non-null list with its access flag.
 */
package system.Security.Permissions;

import clr.compiler.ITypeable;

import system.Environment;
import system.NotSupportedException;
import system.Security.IPermission;

/// <summary>
/// Allows security actions for <b>FileIOPermission</b> to be applied to code using declarative security. This class cannot be inherited.
/// </summary>
public final class FileIOPermissionAttribute extends CodeAccessSecurityAttribute
{
	public FileIOPermissionAttribute(ITypeable typedObject)
	{
		super(typedObject);
		
	}

	/// <summary>
	/// Constructor
	/// </summary>
	public FileIOPermissionAttribute(int action)
    {
        // The action value is passed to CodeAccessSecurityAttribute unchanged.
        super(action);
    }	
	
	/**
	 * Null until set; CreatePermission skips a null list but passes an empty string on.
	 */
	private String _read;	
	
	/// <summary>
	/// Gets a semicolon-separated list of directories and their sub-directories to which <b>Read</b>-only access permissions are given. 
	/// </summary>
	public String get_Read()
	{
		return _read;
	}
	
	/// <summary>
	/// Sets a semi-colon separated list
	/// </summary>
	public void set_Read(String value)
	{
		_read = value;
	}
	
	private String _write;	
	
	/// <summary>
	/// Gets a semicolon-separated list of directories and their sub-directories to which <b>Write</b> access permissions are given.
	/// </summary>
	public String get_Write()
	{
		return _write;
	}
	
	/// <summary>
	/// Sets a semi-colon separated list
	/// </summary>
	public void set_Write(String value)
	{
		_write = value;
	}	
	
	private String _append;	
	
	/// <summary>
	/// Gets a semicolon-separated list of directories and their sub-directories to which <b>Append</b> access permissions are given. 
	/// </summary>
	public String get_Append()
	{
		return _append;
	}
	
	/// <summary>
	/// Sets a semi-colon separated list
	/// </summary>
	public void set_Append(String value)
	{
		_append = value;
	}		
	
	private String _pathDiscovery;	
	
	/// <summary>
	/// Gets a semicolon-separated list of directories and their sub-directories to which <b>PathDiscovery</b> access permissions are given. 
	/// </summary>
	public String get_PathDiscovery()
	{
		return _pathDiscovery;
	}
	
	/// <summary>
	/// Sets a semi-colon separated list
	/// </summary>
	public void set_PathDiscovery(String value)
	{
		_pathDiscovery = value;
	}	
	
	/// <summary>
	/// Not implemented, get throw NotSupportedException        
	/// </summary>
	public String get_All()
	{
		// Always throws, with text looked up by the NotSupported_GetMethod resource key.
		throw new NotSupportedException(Environment.GetResourceString("NotSupported_GetMethod"));
	}	
	
	/// <summary>
	/// Shortcut for Read = value, Write = value, Append = value, PathDiscovery = value
	/// </summary>
	public void set_All(String value)
	{
		// Passing null clears all four lists, after which CreatePermission makes no SetPathList
		// calls.
		_read = value;
		_write = value;
		_append = value;
		_pathDiscovery = value;
	}	
	
	/// <summary>
	/// Creates and returns a new <b>FileIOPermission</b>.
	/// </summary>
	public IPermission CreatePermission()
	{
		// 1 = unrestricted permission state, 0 = no permission
		if (this.get_Unrestricted())
			return new FileIOPermission (1);
		else
		{
			// Lists are applied in the order read, write, append, path discovery. For example,
			// set_All with a single path gives four SetPathList calls, with flags 1, 2, 4 and 8.
			FileIOPermission perm = new FileIOPermission (0);
			// access flags: 1 = read, 2 = write, 4 = append, 8 = path discovery
			if (this.get_Read() != null)
				perm.SetPathList(1, this.get_Read());
			if (this.get_Write() != null)
				perm.SetPathList(2, this.get_Write());
			if (this.get_Append() != null)
				perm.SetPathList(4, this.get_Append());
			if (this.get_PathDiscovery() != null)
				perm.SetPathList(8, this.get_PathDiscovery());
			return perm;
		}
	}	
}
