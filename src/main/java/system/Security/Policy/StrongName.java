/*
 * Declares a final strong-name identity whose constructor signature takes a public key blob, a
 * name and a version, yet it has no fields to keep them. Every constructor except the ITypeable
 * one, and every method, throws NotImplementedException naming the member.
 */
package system.Security.Policy;

import clr.compiler.ITypeable;

import system.NotImplementedException;
import system.Security.IPermission;
import system.Security.Permissions.StrongNamePublicKeyBlob;
import system.Version;

public final class  StrongName extends system.Object implements IIdentityPermissionFactory, IBuiltInEvidence, system.IStub, java.io.Serializable
{

/**
 * The only constructor that returns normally; the instance it makes carries no key, name or
 * version.
 */
public StrongName (ITypeable $dummy) {
}

    public  StrongName (StrongNamePublicKeyBlob blob, String name, Version version) throws NotImplementedException
    {
        throw new NotImplementedException ("This constructor in class StrongName is not supported");
    }

    /**
     * Throws before reading the evidence, so no identity permission is ever produced.
     */
    public  IPermission CreateIdentityPermission (Evidence evidence) throws NotImplementedException
    {
        throw new NotImplementedException ("The method CreateIdentityPermission in class StrongName is not supported");
    }

    /**
     * A separate method from Java's hashCode, which this class does not override.
     */
    public  int GetHashCode () throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetHashCode in class StrongName is not supported");
    }

    /**
     * Overrides Java's equals, so library calls such as ArrayList.contains with a StrongName
     * argument on a non-empty list also throw.
     */
    public  boolean equals (Object obj) throws NotImplementedException
    {
        throw new NotImplementedException ("The method Equals in class StrongName is not supported");
    }

    /**
     * Overrides Java's toString, so string concatenation, String.valueOf or logging of a
     * StrongName also throws.
     */
    public  String toString () throws NotImplementedException
    {
        throw new NotImplementedException ("The method ToString in class StrongName is not supported");
    }

    public  StrongNamePublicKeyBlob get_PublicKey () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_PublicKey in class StrongName is not supported");
    }

    public  String get_Name () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Name in class StrongName is not supported");
    }

    public  Version get_Version () throws NotImplementedException
    {
        throw new NotImplementedException ("The method get_Version in class StrongName is not supported");
    }

    /**
     * Throws rather than returning a copy.
     */
    public  Object Copy () throws NotImplementedException
    {
        throw new NotImplementedException ("The method Copy in class StrongName is not supported");
    }

    /**
     * The three buffer methods throw before touching the array, offset or flag, so no size or
     * bounds check happens, and a null buffer gives the same exception as a valid one.
     */
    public  int OutputToBuffer (char[] buffer, int offset, boolean flag) throws NotImplementedException
    {
        throw new NotImplementedException ("The method OutputToBuffer in class StrongName is not supported.");
    }

    public  int InitFromBuffer (char[] buffer, int offset) throws NotImplementedException
    {
        throw new NotImplementedException ("The method InitFromBuffer in class StrongName is not supported.");
    }

    public  int GetRequiredSize (boolean flag) throws NotImplementedException
    {
        throw new NotImplementedException ("The method GetRequiredSize in class StrongName is not supported.");
    }

}
