/*
 * Declares a security-permission attribute whose only working members are its constructors, which
 * forward an ITypeable or an int action to CodeAccessSecurityAttribute. CreatePermission, the int
 * Flags accessors and every boolean accessor for Assertion, UnmanagedCode, Execution and the other
 * named rights throw NotImplementedException with a message naming the member. No fields are
 * declared, so a setter's value is discarded and no getter has anything to return; any state lives
 * in the base class.
 */
package system.Security.Permissions;

import clr.compiler.ITypeable;

import system.IStub;
import system.NotImplementedException;
import system.Security.IPermission;

/// <summary>
/// Allows security actions for <b>SecurityPermission</b> to be applied to code using declarative 
/// security. This class cannot be inherited.
/// </summary>
public final class SecurityPermissionAttribute extends CodeAccessSecurityAttribute 
	implements IStub
{
	public SecurityPermissionAttribute(ITypeable typedObject)
	{
		// typedObject is handed straight to the base constructor.
		super(typedObject);
		
	}

	/// <summary>
	/// Constructor
	/// </summary>
	public SecurityPermissionAttribute(int action)
    {
        // The action value reaches CodeAccessSecurityAttribute unchanged.
        super(action);
    }	
	
	
	/// <summary>Fake method</summary>
	public IPermission CreatePermission()
	{
		// Throws on every call, so applying this attribute never produces an IPermission.
		throw new NotImplementedException("The method CreatePermission in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public int get_Flags()
	{
		// Flags is int-typed while the other accessors are boolean; both get and set throw, and a
		// setter's value is never read.
		throw new NotImplementedException("The method get_Flags in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_Flags(int value)
	{
		throw new NotImplementedException("The method set_Flags in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_Assertion()
	{
		// Assertion can be neither read nor written; the getter throws rather than returning
		// false.
		throw new NotImplementedException("The method get_Assertion in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_Assertion(boolean value)
	{
		throw new NotImplementedException("The method set_Assertion in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_UnmanagedCode()
	{
		// UnmanagedCode follows the same pattern: getter and setter both throw
		// NotImplementedException.
		throw new NotImplementedException("The method get_UnmanagedCode in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_UnmanagedCode(boolean value)
	{
		throw new NotImplementedException("The method set_UnmanagedCode in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_Execution()
	{
		// Reading Execution throws; the getter never returns a default.
		throw new NotImplementedException("The method get_Execution in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_Execution(boolean value)
	{
		// The value passed to set_Execution is ignored because the method throws at once.
		throw new NotImplementedException("The method set_Execution in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_SkipVerification()
	{
		// SkipVerification likewise can be neither read nor written.
		throw new NotImplementedException("The method get_SkipVerification in class SecurityPermissionAttribute is not supported");
	}

	/// <summary>Fake property</summary>
	public void set_SkipVerification(boolean value)
	{
		throw new NotImplementedException("The method set_SkipVerification in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlThread()
	{
		// ControlThread's getter throws before any state is consulted.
		throw new NotImplementedException("The method get_ControlThread in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlThread(boolean value)
	{
		throw new NotImplementedException("The method set_ControlThread in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlEvidence()
	{
		// ControlEvidence and ControlPolicy both throw on get and set.
		throw new NotImplementedException("The method get_ControlEvidence in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlEvidence(boolean value)
	{
		throw new NotImplementedException("The method set_ControlEvidence in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlPolicy()
	{
		throw new NotImplementedException("The method get_ControlPolicy in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlPolicy(boolean value)
	{
		throw new NotImplementedException("The method set_ControlPolicy in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlDomainPolicy()
	{
		// ControlDomainPolicy throws in both directions, like the other control accessors.
		throw new NotImplementedException("The method get_ControlDomainPolicy in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlDomainPolicy(boolean value)
	{
		throw new NotImplementedException("The method set_ControlDomainPolicy in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlPrincipal()
	{
		// ControlPrincipal's getter and setter both throw.
		throw new NotImplementedException("The method get_ControlPrincipal in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlPrincipal(boolean value)
	{
		throw new NotImplementedException("The method set_ControlPrincipal in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_ControlAppDomain()
	{
		// ControlAppDomain gives no value and keeps none.
		throw new NotImplementedException("The method get_ControlAppDomain in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_ControlAppDomain(boolean value)
	{
		throw new NotImplementedException("The method set_ControlAppDomain in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_SerializationFormatter()
	{
		// SerializationFormatter cannot be set to true or false; both calls throw.
		throw new NotImplementedException("The method get_SerializationFormatter in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public void set_SerializationFormatter(boolean value)
	{
		throw new NotImplementedException("The method set_SerializationFormatter in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_RemotingConfiguration()
	{
		// RemotingConfiguration's accessors throw whatever value is passed.
		throw new NotImplementedException("The method get_RemotingConfiguration in class SecurityPermissionAttribute is not supported");
	}

	/// <summary>Fake property</summary>
	public void set_RemotingConfiguration(boolean value)
	{
		throw new NotImplementedException("The method set_RemotingConfiguration in class SecurityPermissionAttribute is not supported");
	}
	
	/// <summary>Fake property</summary>
	public boolean get_Infrastructure()
	{
		// Infrastructure is the last pair; as with every accessor here, the exception message
		// names the method that was called.
		throw new NotImplementedException("The method get_Infrastructure in class SecurityPermissionAttribute is not supported");
	}

	/// <summary>Fake property</summary>
	public void set_Infrastructure(boolean value)
	{
		// set_Infrastructure discards its argument.
		throw new NotImplementedException("The method set_Infrastructure in class SecurityPermissionAttribute is not supported");
	}
	
	
}
