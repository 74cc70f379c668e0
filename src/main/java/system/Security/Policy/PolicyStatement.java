/*
 * Gives PolicyStatement a Java shape that meets the two security-encoding interfaces and Java
 * serialization. Every public operation except _GetType and the wrapping constructor fails the
 * same way: it builds a NotImplementedException, passes it through
 * ExceptionStaticWrapper.SetThrowed, and rethrows the result through rethrow. This covers both
 * permission-set constructors, the XML conversions, Copy and each property accessor. The nested
 * __Attrib class describes the type for reflection: its name and assembly, base type, interfaces,
 * two constructors, three properties and method records looked up by name. _GetType links an
 * instance to the one shared __Attrib object, and the static blocks fill the version and
 * serialization constants when the class loads.
 */
package system.Security.Policy;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.NotImplementedException;
import system.Security.PermissionSet;
import system.Security.SecurityElement;

/**
 * System.Security.Policy.PolicyStatement
 * 
 */
 public  final class PolicyStatement extends system.Object implements Cloneable , clr.compiler.ITypeableImplementable , java.io.Serializable , system.Security.ISecurityEncodable , system.Security.ISecurityPolicyEncodable {

   /**
    * Assigned only in the static block at the end of the class, with the same literal that
    * __Attrib.versionSignature receives.
    */
   public static final long versionSignature;
   
   @Override 
    public system.Type _GetType() throws ClassNotFoundException{
        // Compares by exact runtime class rather than instanceof, and returns the single shared
        // __Attrib instance on a match, or null otherwise.
        return (PolicyStatement.class==getClass() ? PolicyStatement.__Attrib._INSTANCE : null);
   } 

   /**
    * Fails on every call. The catch below also catches the Throwable that SetThrowed returns and
    * hands it to rethrow unchanged, so no PolicyStatement can be built from a permission set.
    */
   public PolicyStatement(PermissionSet permSet){
       try {
          throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class PolicyStatement is not supported")); 
       } catch (Throwable e) {
          throw rethrow(e);
       }
   };

   /**
    * Takes the same failing path as the one-argument constructor; the attributes value is never
    * read.
    */
   public PolicyStatement(PermissionSet permSet, int attributes){
       try {
          throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class PolicyStatement is not supported")); 
       } catch (Throwable e) {
          throw rethrow(e);
       }
   };

   /**
    * Neither FromXml overload reads its arguments, so a null element or level gives the same
    * exception as real input.
    */
   @Override  
   public void FromXml(SecurityElement et, PolicyLevel level) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method FromXml in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   /**
    * Both ToXml overloads fail before producing a SecurityElement, with or without a policy level.
    */
   @Override 
   public SecurityElement ToXml(PolicyLevel level) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method ToXml in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   @Override   
   public void FromXml(SecurityElement et) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method FromXml in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   @Override 
   public SecurityElement ToXml() {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method ToXml in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   /**
    * PermissionSet and Attributes are registered in __Attrib as get/set pairs, but both halves
    * throw and the class declares no instance fields, so no value is stored.
    */
   public final PermissionSet get_PermissionSet(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_PermissionSet in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   public final void set_PermissionSet(PermissionSet value) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method set_PermissionSet in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   public final int get_Attributes(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_Attributes in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   public final void set_Attributes(int value){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method set_Attributes in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   /**
    * __Attrib registers this with a PolicyStatement return entry, but a call never returns one.
    */
   public final PolicyStatement Copy(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Copy in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   /**
    * Read-only in the metadata, because no setter name is registered for AttributeString; it fails
    * like the other accessors.
    */
   public final String get_AttributeString(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_AttributeString in class PolicyStatement is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   /**
    * Java serialization calls this private hook instead of its default writer. defaultWriteObject
    * must come first; with only static fields declared here, it writes no values for this class
    * level. EndSerializationEvent runs only after the fields are written. Any IOException goes on
    * unchecked through rethrow, since this hook declares no throws clause.
    */
   private void writeObject(java.io.ObjectOutputStream stream) {
      try {
         stream.defaultWriteObject();
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, PolicyStatement.class);
      } catch (Throwable e) {
         throw rethrow(e);
      }
  }

    /**
     * The only constructor that completes: it hands the wrapped instance to the base class and
     * never reaches the failing code.
     */
    public PolicyStatement(clr.compiler.ITypeable instance) {
        super(instance);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so at each "throw rethrow(e)" call site T is inferred
        // as RuntimeException and a checked Throwable passes without a throws clause. This method
        // always throws itself, so the caller's throw keyword only ends the path for the compiler.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for PolicyStatement, held as one shared instance that its static block
     * creates.
     */
    public static class __Attrib  extends clr.compiler.TypeInfo implements Cloneable {
     
     public static final PolicyStatement.__Attrib _INSTANCE;
     public static final long versionSignature;
     public void createTypeData(){
             // Only the two encodable interfaces are listed below; the Java-side Cloneable,
             // ITypeableImplementable and Serializable are not registered.
             addTypeData("System.Security.Policy.PolicyStatement", "mscorlib", 1057025, null, null, null);
             addBaseType("System.Object");
             addInterfaces(new String[]{"System.Security.ISecurityEncodable", "System.Security.ISecurityPolicyEncodable"});
      }
     public void createConstructorData(){
             // In each ParameterInfo array, entry 0 holds the return type and is null for
             // constructors and void methods. Parameters follow at their 1-based position: permSet
             // at 1, and in the second overload attributes at 2.
             addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("permSet", "System.Security.PermissionSet", 1, 0, null)}, null);
             GenericParameterType ptypes[] = null;
             addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("permSet", "System.Security.PermissionSet", 1, 0, ptypes), createParameterInfo("attributes", "System.Int32", 2, 0, ptypes)}, null);
      }
      public void createPropertyData(){
             // Each row gives the getter and setter method names; a null setter, as for
             // AttributeString, makes the property read-only.
             addPropertyData("PermissionSet", "System.Security.PermissionSet", 0, "get_PermissionSet", "set_PermissionSet", null, null);
             addPropertyData("Attributes", "System.Int32", 0, "get_Attributes", "set_Attributes", null, null);
             addPropertyData("AttributeString", "System.String", 0, "get_AttributeString", null, null, null);
      }
      protected String[] GetNonPrivateMethodsNames(){ 
             // These are the names as callers see them. createMethodData matches only their
             // lowercase forms, so "ToXml" must arrive as "toxml".
             return new String[]{"FromXml", "ToXml", "get_PermissionSet", "set_PermissionSet", "get_Attributes", "set_Attributes", "Copy", "get_AttributeString"};
        }
     protected MethodData[] createMethodData(String mname){
             // Each branch compares with equals against a lowercase literal, so a mixed-case name
             // such as "Copy" falls through every branch and gets null.
             if ( mname.equals("copy")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 // Copy takes no arguments, so the array holds only entry 0, typed as
                 // PolicyStatement.
                 md[0] = CreateMethodData( "Copy", "Copy", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.Policy.PolicyStatement", 0, 0, ptypes)}, ptypes, 0, 0, 8);
                 return md;
             }
             if ( mname.equals("fromxml")){
                 // One record per FromXml overload, the (et, level) form first and the et-only
                 // form second; both are void, so entry 0 is null.
                 MethodData md[] = new MethodData[2];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "FromXml", "FromXml", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("et", "System.Security.SecurityElement", 1, 0, ptypes), createParameterInfo("level", "System.Security.Policy.PolicyLevel", 2, 0, ptypes)}, ptypes, 0, 0, 0);
                 GenericParameterType ptypes1[] = null;
     md[1] = CreateMethodData( "FromXml", "FromXml", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("et", "System.Security.SecurityElement", 1, 0, ptypes1)}, ptypes1, 0, 0, 2);
                 return md;
             }
             if ( mname.equals("get_attributes")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "get_Attributes", "get_Attributes", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, ptypes)}, ptypes, 0, 0, 6);
                 return md;
             }
             if ( mname.equals("get_attributestring")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "get_AttributeString", "get_AttributeString", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, ptypes)}, ptypes, 0, 0, 9);
                 return md;
             }
             if ( mname.equals("get_permissionset")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "get_PermissionSet", "get_PermissionSet", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.PermissionSet", 0, 0, ptypes)}, ptypes, 0, 0, 4);
                 return md;
             }
             if ( mname.equals("set_attributes")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     // Setters have a null return entry and a single value parameter at position 1.
     md[0] = CreateMethodData( "set_Attributes", "set_Attributes", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.Int32", 1, 0, ptypes)}, ptypes, 0, 0, 7);
                 return md;
             }
             if ( mname.equals("set_permissionset")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "set_PermissionSet", "set_PermissionSet", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {null, createParameterInfo("value", "System.Security.PermissionSet", 1, 0, ptypes)}, ptypes, 0, 0, 5);
                 return md;
             }
             if ( mname.equals("toxml")){
                 MethodData md[] = new MethodData[2];
                 GenericParameterType ptypes[] = null;
                 // ToXml returns SecurityElement, so entry 0 is filled and level, when present,
                 // sits at position 1.
                 md[0] = CreateMethodData( "ToXml", "ToXml", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.SecurityElement", 0, 0, ptypes), createParameterInfo("level", "System.Security.Policy.PolicyLevel", 1, 0, ptypes)}, ptypes, 0, 0, 1);
                 GenericParameterType ptypes1[] = null;
            md[1] = CreateMethodData( "ToXml", "ToXml", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.SecurityElement", 0, 0, ptypes1)}, ptypes1, 0, 0, 3);
                 return md;
             }
             // Reached for any name not listed above in lowercase.
             return  null;
      }
      
       static {
             // Runs when __Attrib loads, which happens on first access to _INSTANCE, so _GetType
             // never reads it uninitialised.
             _INSTANCE = new __Attrib();
             versionSignature = 1355918497;
      }
      
   }

      static{
             // serialVersionUID fixes the Java stream version, so changing it makes streams
             // written earlier unreadable by this class.
             versionSignature = 1355918497;
                 serialVersionUID = 13303790L;
      }
  
   public static final long serialVersionUID;
}
