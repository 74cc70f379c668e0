/*
 * Declares a file-access permission type whose working behaviour is limited to construction. The
 * ITypeable constructor hands its argument to CodeAccessPermission and the no-arg constructor adds
 * nothing. Every other constructor, the IPermission and XML methods, the path-list methods and the
 * AllFiles and AllLocalFiles accessors throw NotImplementedException with a message naming the
 * member. No fields are kept, so an instance carries only whatever state the base class holds.
 * FileIOPermissionAttribute.CreatePermission builds instances through the int constructor and
 * SetPathList, so it receives the same exception from here.
 */
package system.Security.Permissions;

import clr.compiler.ITypeable;

import java.io.Serializable;

import system.IStub;
import system.NotImplementedException;
import system.Security.CodeAccessPermission;
import system.Security.IPermission;
import system.Security.SecurityElement;

/// <summary>
/// Controls rights to access files and directories. This class cannot be inherited.
/// </summary>
public final class FileIOPermission extends CodeAccessPermission implements IUnrestrictedPermission,  
	IStub, Serializable
{
	/// <summary>
	/// Constructor     
	/// </summary>
    public FileIOPermission (ITypeable typedObject)
    {
        super (typedObject);
    }
    
    /// <summary>
    /// Constructor     
    /// </summary>
    public FileIOPermission ()
    {
    }
    
    /// <summary>Fake Constructor</summary>
    public FileIOPermission(int access)
    {
    	// Throws whatever the access value is, including the 1 and 0 that
    	// FileIOPermissionAttribute passes.
    	throw new NotImplementedException("This constructor in class FileIOPermission is not supported");
    }    
    
    /// <summary>Fake Constructor</summary>
    public FileIOPermission(int access, String path)
    {
    	// The exception is thrown before path is touched, so a null path behaves the same as any
    	// other.
    	throw new NotImplementedException("This constructor in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Constructor</summary>
    public FileIOPermission(int access, String [] paths)
    {
    	// A null or empty paths array changes nothing, because the call throws first.
    	throw new NotImplementedException("This constructor in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>
    public boolean IsUnrestricted()
    {
    	// Throws on every call, so no code can branch on the unrestricted state of this type.
    	throw new NotImplementedException("The method IsUnrestricted in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>
    public void FromXml(SecurityElement securityElement)
    {
    	// FromXml and ToXml both throw, so an instance can be neither written to nor read back
    	// from a SecurityElement.
    	throw new NotImplementedException("The method FromXml in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>
    public SecurityElement ToXml()
    {
    	throw new NotImplementedException("The method ToXml in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>    
    public boolean IsSubsetOf(IPermission target)
    {
    	// IsSubsetOf, Union and Intersect throw before looking at their argument, so a null or
    	// foreign permission gets no separate error.
    	throw new NotImplementedException("The method IsSubsetOf in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>
    public IPermission Union(IPermission other)
    {
    	throw new NotImplementedException("The method Union in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>    
    public IPermission Intersect(IPermission target)
    {
    	throw new NotImplementedException("The method Intersect in class FileIOPermission is not supported");
    }
    
    /// <summary>Fake Overridden Method</summary>
    public IPermission Copy()
    {
    	// No copy can be made through IPermission.Copy.
    	throw new NotImplementedException("The method Copy in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake Method</summary>
    public void SetPathList(int access, String path)
    {
    	// FileIOPermissionAttribute calls this overload with access 1, 2, 4 or 8, making one call
    	// per non-null list.
    	throw new NotImplementedException("The method SetPathList in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake Method</summary>
    public void SetPathList(int access, String [] paths)
    {
    	throw new NotImplementedException("The method SetPathList in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake Method</summary>
    public void AddPathList(int access, String path)
    {
    	throw new NotImplementedException("The method AddPathList in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake Method</summary>
    public void AddPathList(int access, String [] paths)
    {
    	throw new NotImplementedException("The method AddPathList in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake Method</summary>
    public String [] GetPathList(int access)
    {
    	// No access value returns a list, since nothing is ever stored.
    	throw new NotImplementedException("The method GetPathList in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake property</summary>
    public int get_AllLocalFiles()
    {
    	// AllLocalFiles and AllFiles throw on both get and set, and the int passed to a setter is
    	// never read.
    	throw new NotImplementedException("The method get_AllLocalFiles in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake property</summary>
    public void set_AllLocalFiles(int value)
    {
    	throw new NotImplementedException("The method set_AllLocalFiles in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake property</summary>
    public int get_AllFiles()
    {
    	throw new NotImplementedException("The method get_AllFiles in class FileIOPermission is not supported");
    }
    
    ///<summary>Fake property</summary>
    public void set_AllFiles(int value)
    {
    	throw new NotImplementedException("The method set_AllFiles in class FileIOPermission is not supported");
    }
    

}
