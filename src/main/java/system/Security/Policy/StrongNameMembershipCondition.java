/*
 * Declares a final membership condition whose constructor signature takes a public key blob, a
 * name and a version, and which implements the security XML encoding interfaces. Every member
 * except the ITypeable constructor throws NotImplementedException naming that member. No fields
 * back the property setters, so nothing that is set could be read back.
 */
package system.Security.Policy;

import clr.compiler.ITypeable;

import system.NotImplementedException;
import system.Security.Permissions.StrongNamePublicKeyBlob;
import system.Security.SecurityElement;
import system.Version;

public final class  StrongNameMembershipCondition extends system.Object implements system.IStub, IMembershipCondition, system.Security.ISecurityEncodable, system.Security.ISecurityPolicyEncodable, IConstantMembershipCondition, java.io.Serializable
{

/**
 * The only constructor that returns normally; it ignores its argument and leaves the condition
 * with no key, name or version.
 */
public StrongNameMembershipCondition (ITypeable $dummy) {
}

    /**
     * Throws before reading the blob, name or version, so null arguments are not checked
     * separately.
     */
    public  StrongNameMembershipCondition (StrongNamePublicKeyBlob blob, String name, Version version) throws NotImplementedException
    {
        throw new NotImplementedException ("This constructor in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Both FromXml overloads and both ToXml overloads throw, so a condition cannot be
     * round-tripped through a SecurityElement, and the PolicyLevel argument is never read.
     */
    public  void FromXml (SecurityElement element, PolicyLevel level) throws NotImplementedException
    {
        throw new NotImplementedException ("The method FromXml in class StrongNameMembershipCondition is not supported");
    }

    public  SecurityElement ToXml (PolicyLevel level) throws NotImplementedException
    {
        throw new NotImplementedException ("The method ToXml in class StrongNameMembershipCondition is not supported");
    }

    public  void FromXml (SecurityElement element) throws NotImplementedException
    {
        throw new NotImplementedException ("The method FromXml in class StrongNameMembershipCondition is not supported");
    }

    public  SecurityElement ToXml () throws NotImplementedException
    {
        throw new NotImplementedException ("The method ToXml in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Throws, so a condition cannot be cloned.
     */
    public  IMembershipCondition Copy () throws NotImplementedException
    {
        throw new NotImplementedException ("The method Copy in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Throws instead of returning false, so a caller testing evidence gets an exception whether
     * the evidence would match, would not match or is null.
     */
    public  boolean Check (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("The method Check in class StrongNameMembershipCondition is not supported");
    }

    /**
     * A separate method from Java's hashCode, which this class does not override.
     */
    public  int GetHashCode () throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetHashCode in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Overrides Java's equals, so ArrayList.contains or indexOf with this condition as the
     * argument on a non-empty list also throws.
     */
    public  boolean equals (Object obj) throws NotImplementedException
    {
        throw new NotImplementedException ("The method Equals in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Overrides Java's toString, so string concatenation or logging of a condition also throws.
     */
    public  String toString () throws NotImplementedException
    {
        throw new NotImplementedException ("The method ToString in class StrongNameMembershipCondition is not supported");
    }

    /**
     * Each setter throws before storing its value, so the matching getter has nothing to return
     * and throws as well.
     */
    public  void set_PublicKey (StrongNamePublicKeyBlob blob) throws NotImplementedException
    {
        throw new NotImplementedException ("The method set_PublicKey in class StrongNameMembershipCondition is not supported");
    }

    public  StrongNamePublicKeyBlob get_PublicKey () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_PublicKey in class StrongNameMembershipCondition is not supported");
    }

    public  void set_Name (String name) throws NotImplementedException
    {
        throw new NotImplementedException ("The method set_Name in class StrongNameMembershipCondition is not supported");
    }

    public  String get_Name () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Name in class StrongNameMembershipCondition is not supported");
    }

    /**
     * The version accessors throw in the same way as the key and name accessors.
     */
    public  void set_Version (Version version) throws NotImplementedException
    {
        throw new NotImplementedException ("The method set_Version in class StrongNameMembershipCondition is not supported");
    }

    public  Version get_Version () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Version in class StrongNameMembershipCondition is not supported");
    }

}
