/*
 * Declares an abstract code group for security policy. Every concrete member throws
 * NotImplementedException with a message naming that member, so a subclass that works must
 * override every operation it uses, not only the abstract ones. The class has no fields, so its
 * members share no state and need no particular call order. Of its two constructors, only the
 * ITypeable one returns normally.
 */
package system.Security.Policy;

import clr.compiler.ITypeable;

import system.Collections.IList;
import system.NotImplementedException;
import system.Security.SecurityElement;

public abstract class CodeGroup extends system.Object implements system.IStub, java.io.Serializable
{

/**
 * The only constructor that returns normally; it ignores its argument and sets nothing. A subclass
 * constructor must chain to this one, because chaining to the other constructor always throws.
 */
public CodeGroup (ITypeable $dummy) {
}

	/**
	 * Throws before reading either argument, so a null condition or statement gives the same
	 * exception as valid ones.
	 */
	public  CodeGroup (IMembershipCondition condition, PolicyStatement statement)
	{
		throw new NotImplementedException("This constructor in class CodeGroup is not supported");
	}
	
	/**
	 * Abstract, like Copy and both resolve methods, so the base class gives no default merge rule
	 * and each concrete subclass must supply one.
	 */
	public  abstract String get_MergeLogic ();
	

	public String get_AttributeString()
	{
		throw new NotImplementedException("The method get_AttributeString in class CodeGroup is not supported");
	}
	
	public  String get_PermissionSetName ()
	{
		throw new NotImplementedException("The method get_PermissionSetName in class CodeGroup is not supported");
	}
	
	public  abstract CodeGroup Copy ();
	
	public  abstract CodeGroup ResolveMatchingCodeGroups (Evidence evidence);
	
	public  abstract PolicyStatement Resolve (Evidence evidence);
	
	/**
	 * This is a separate method from Java's hashCode, which this class does not override.
	 */
	public  int GetHashCode ()
	{
		throw new NotImplementedException("The method GetHashCode in class CodeGroup is not supported");
	}
	
	/**
	 * Overrides Java's equals. Library code that calls it, such as ArrayList.contains or indexOf
	 * with a CodeGroup argument on a non-empty list, also throws unless a subclass overrides it.
	 */
	public  boolean equals (Object obj)
	{
		throw new NotImplementedException("The method Equals in class CodeGroup is not supported");
	}
	
	/**
	 * AddChild and RemoveChild both throw without touching the group argument, so no child tree is
	 * ever built here.
	 */
	public  void AddChild (CodeGroup group)
	{
		throw new NotImplementedException("The method AddChild in class CodeGroup is not supported");
	}
	
	public  void RemoveChild (CodeGroup group)
	{
		throw new NotImplementedException("The method RemoveChild in class CodeGroup is not supported");
	}
	
	/**
	 * Throws rather than returning an empty list, so callers cannot read the result as "no
	 * children"; the setter below likewise stores nothing.
	 */
	public  IList get_Children ()
	{
		throw new NotImplementedException("The method get_Children in class CodeGroup is not supported");
	}
	
	public  void set_Children (IList list)
	{
		throw new NotImplementedException("The method set_Children in class CodeGroup is not supported");
	}
	
	/**
	 * Getters and setters for the condition, statement, name and description all throw, and no
	 * field backs them, so a set value could not be read back.
	 */
	public  IMembershipCondition get_MembershipCondition ()
	{
		throw new NotImplementedException("The method get_MembershipCondition in class CodeGroup is not supported");
	}
	
	public  void set_MembershipCondition (IMembershipCondition condition)
	{
		throw new NotImplementedException("The method set_MembershipCondition in class CodeGroup is not supported");
	}
	
	public  PolicyStatement get_PolicyStatement ()
	{
		throw new NotImplementedException("The method get_PolicyStatement in class CodeGroup is not supported");
	}
	
	public  void set_PolicyStatement (PolicyStatement statement)
	{
		throw new NotImplementedException("The method set_PolicyStatement in class CodeGroup is not supported");
	}
	
	public  String get_Name ()
	{
		throw new NotImplementedException("The method get_Name in class CodeGroup is not supported");
	}
	
	public  void set_Name (String name)
	{
		throw new NotImplementedException("The method set_Name in class CodeGroup is not supported");
	}
	
	public  String get_Description ()
	{
		throw new NotImplementedException("The method get_Description in class CodeGroup is not supported");
	}
	
	public  void set_Description (String description)
	{
		throw new NotImplementedException("The method set_Description in class CodeGroup is not supported");
	}
	
	/**
	 * Both ToXml overloads and both FromXml overloads throw, so a CodeGroup cannot be
	 * round-tripped through a SecurityElement, and the PolicyLevel argument is never read.
	 */
	public  SecurityElement ToXml ()
	{
		throw new NotImplementedException("The method ToXml in class CodeGroup is not supported");
	}
	
	public  void FromXml (SecurityElement element)
	{
		throw new NotImplementedException("The method FromXml in class CodeGroup is not supported");
	}
	
	public  SecurityElement ToXml (PolicyLevel level)
	{
		throw new NotImplementedException("The method ToXml in class CodeGroup is not supported");
	}
	
	public  void FromXml (SecurityElement element, PolicyLevel level)
	{
		throw new NotImplementedException("The method FromXml in class CodeGroup is not supported");
	}
	
	/**
	 * Differs from equals(Object) by its extra flag; it throws before comparing anything.
	 */
	public  boolean Equals (CodeGroup group, boolean flag)
	{
		throw new NotImplementedException("The method Equals in class CodeGroup is not supported");
	}
	

}
