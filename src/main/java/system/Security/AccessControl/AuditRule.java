/*
 * Holds an audit access rule: the constructor passes identity, mask, inheritance and propagation
 * values to AuthorizationRule, checks the identity and mask again, and then keeps the audit flags
 * that get_AuditFlags returns. The nested __Attrib singleton describes the six-argument
 * constructor, the AuditFlags property, its backing field and its getter to the runtime's
 * reflection layer, and resolves getter metadata by a lower-case name.
 */
package system.Security.AccessControl;

import clr.System.ArgumentExceptionStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.ArgumentOutOfRangeException;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Security.Principal.IdentityReference;
import system.Security.Principal.SecurityIdentifier;
import system.Type;

/**
 * Represents an abstraction of an ACE that is contained in an <see cref="T:System.Security.AccessControl.ObjectSecurity" /> object.
 */
public abstract class AuditRule extends AuthorizationRule implements Cloneable, ITypeableImplementable {
    /**
     * Class object for AuditRule, loaded by Class.forName on the first _GetType call and reused
     * afterwards.
     */
    private static Class thisClass;
    /**
     * Int value of the AuditFlags enum, for example 3 for Success and Failure together; only the
     * validating constructor sets it, and the ITypeable one leaves it 0.
     */
    private int auditFlags;
	public final static long serialVersionUID = 13303790L;
	public final static long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
    {
        Type ct = null;
        // AuditRule is abstract, so getClass() of any instance names a subclass, this test fails
        // and the result stays null.
        if((thisClass == null ? (thisClass = Class.forName("system.Security.AccessControl.AuditRule")) : thisClass) == this.getClass())
        {
            ct = __Attrib._INSTANCE;
        }
        return ct;
    }
    

    public final int get_AuditFlags() {
            return auditFlags;
    }
        /**
         * Initializes a new instance of the <see cref="T:System.Security.AccessControl.AuditRule" /> class with the specified values.
         * @param identity The identity of the <see cref="T:System.Security.Principal.IdentityReference" /> the rule applies to.
         * @param accessMask A set of access rights to allow, deny or audit for the specified <paramref name="identity" />.
         * @param isInherited <b>true</b> to inherit the rule from a parent container; otherwise, <b>false</b>.
         * @param inheritanceFlags Determines if audit entries appear in child objects.
         * @param propagationFlags Determines whether inherited audit entries flow to the next level of inheritance.
         * @param auditFlags Determines the conditions for which auditing takes place.
         */
    protected  AuditRule(IdentityReference identity,int accessMask,boolean isInherited,int inheritanceFlags,int propagationFlags,int auditFlags) {
        super(identity, accessMask, isInherited, inheritanceFlags, propagationFlags);
        // The field stays 0 unless both checks below pass.
        this.auditFlags = 0;
        try
        {
            // Null also fails instanceof, so a missing identity gets the same ArgumentException
            // naming "identity" as a reference of another kind.
            if(!(identity instanceof SecurityIdentifier))
            {
                throw ExceptionStaticWrapper.SetThrowed(ArgumentExceptionStaticWrapper.ArgumentExceptionCtor("identity"));
            }
            // A mask that Compare.cmp matches with 0 is rejected as out of range before any flags
            // are stored.
            if(clr.compiler.Compare.cmp((0),accessMask))
            {
                throw ExceptionStaticWrapper.SetThrowed(new ArgumentOutOfRangeException());
            }
            // Stored with no range check, so bits outside None, Success and Failure are kept as
            // given.
            this.auditFlags = auditFlags;
        }
        catch(Throwable t)
        {
        	// Rethrows the caught exception itself, so callers see the ArgumentException or
        	// ArgumentOutOfRangeException raised above instead of a wrapper.
        	throw rethrow(t);
        }
}
        /**
         * Runs none of the identity or mask checks; auditFlags keeps its Java default of 0.
         */
        public  AuditRule(ITypeable typeable) {
        super(typeable);
}

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable escape undeclared; the return type exists only so call sites
        // can write "throw rethrow(t)".
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
	    public final static __Attrib _INSTANCE
		    = new __Attrib();
	    public final static long versionSignature = 1355918497L;
	
	    public void createTypeData() {
	        addTypeData("System.Security.AccessControl.AuditRule",
	                    "mscorlib",
	                    1048705,
	                    null,
	                    null,
	                    null);
	        addBaseType("System.Security.AccessControl.AuthorizationRule");
	    }
        public void createConstructorData() {
            GenericParameterType[] genericTypes = null;
	        // The parameter array starts with a null slot, then the six constructor parameters
	        // follow at positions 1 to 6 in declaration order.
	        addConstructorData(".ctor",
			                   6276,
			                   0,
			                   null,
			                   null,
			                   new ParameterInfo[] { null,
												          createParameterInfo("identity",
						                        "System.Security.Principal.IdentityReference",
						                        1,
						                        0,
						                        genericTypes),
												          createParameterInfo("accessMask",
						                        "System.Int32",
						                        2,
						                        0,
						                        genericTypes),
												          createParameterInfo("isInherited",
						                        "System.Boolean",
						                        3,
						                        0,
						                        genericTypes),
												          createParameterInfo("inheritanceFlags",
						                        "System.Security.AccessControl.InheritanceFlags",
						                        4,
						                        0,
						                        genericTypes),
												          createParameterInfo("propagationFlags",
						                        "System.Security.AccessControl.PropagationFlags",
						                        5,
						                        0,
						                        genericTypes),
												          createParameterInfo("auditFlags",
						                        "System.Security.AccessControl.AuditFlags",
						                        6,
						                        0,
						                        genericTypes) },
   		                   null);
        } 
        public void createPropertyData() {
	        // Only the getter name get_AuditFlags is supplied for this property.
	        addPropertyData("AuditFlags",
	                        "System.Security.AccessControl.AuditFlags",
	                        0,
	                        "get_AuditFlags",
	                        null,
	                        null,
	                        null);
        } 
        public void createFieldData() {
	        addFieldData("auditFlags",
	                     "auditFlags",
	                     "System.Security.AccessControl.AuditFlags",
                1,
	                    null); 
        } 
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_AuditFlags" };
        }
        /**
         * Keys are compared in lower case, so "get_auditflags" yields a one-entry array while
         * "get_AuditFlags", as GetNonPrivateMethodsNames lists it, yields null; a null name throws
         * NullPointerException.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_auditflags")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // The only ParameterInfo has no name, sits at position 0 and carries the
                // AuditFlags return type.
                methods[0] = CreateMethodData("get_AuditFlags",
                                              "get_AuditFlags",
                                              2182,
                                              0,
                                              null,
                                              null,
                                              "",
                                              new ParameterInfo[] { createParameterInfo(null, "System.Security.AccessControl.AuditFlags", 0, 0, genericTypes) },
                                              genericTypes,
                                              0,
                                              0,
                                              0);
                return methods;
            }
            return null;
        }
    } 
}
