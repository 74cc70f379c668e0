/*
 * Gives Site a Java shape that meets the identity-permission-factory and built-in-evidence
 * interfaces and Java serialization. Every public operation except _GetType and the wrapping
 * constructor fails through one path: a NotImplementedException passed through
 * ExceptionStaticWrapper.SetThrowed and rethrown by rethrow. That path includes the Java hashCode,
 * equals and toString overrides, so a Site cannot be hashed, compared or turned into a string. The
 * nested __Attrib class records reflection metadata and maps those three Java methods to the
 * external names GetHashCode, Equals and ToString.
 */
package system.Security.Policy;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.MethodData;

import system.GenericParameterType;
import system.NotImplementedException;
import system.Security.IPermission;

/**
 * System.Security.Policy.Site
 * 
 */
 public  final class Site extends system.Object implements Cloneable , clr.compiler.ITypeableImplementable , java.io.Serializable , system.Security.Policy.IIdentityPermissionFactory , system.Security.Policy.IBuiltInEvidence {

   /**
    * Assigned only in the static block at the end of the class, with the same literal that
    * __Attrib.versionSignature receives.
    */
   public static final long versionSignature;
   
   @Override 
    public system.Type _GetType() throws ClassNotFoundException{
        // Returns the shared __Attrib instance only when the runtime class is exactly Site, and
        // null otherwise.
        return (Site.class==getClass() ? Site.__Attrib._INSTANCE : null);
   } 

   /**
    * Fails without reading name; the wrapping constructor further down is the only way to obtain a
    * Site.
    */
   public Site(String name){
       try {
          throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("This constructor in class Site is not supported")); 
       } catch (Throwable e) {
          throw rethrow(e);
       }
   };

   @Override 
   public IPermission CreateIdentityPermission(Evidence evidence){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method CreateIdentityPermission in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   
    /**
     * Overrides the Java hashCode itself, so HashMap, HashSet and similar containers fail as soon
     * as they hash a Site.
     */
    public int hashCode() {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method GetHashCode in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   
   /**
    * Throws even when o is this same instance or null, so any equality check on a Site, including
    * those that collections make, never returns.
    */
   public boolean equals(Object o) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Equals in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

        /**
         * String concatenation and String.valueOf call this for a non-null Site, so they fail too.
         */
        public String toString(){ 
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method ToString in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   /**
    * Static factory registered in __Attrib with a Site return and one url parameter; it fails
    * without reading url.
    */
   public static Site  CreateFromUrl(String url){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method CreateFromUrl in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   /**
    * Name is the only property registered for Site, with no setter, so it is read-only in the
    * metadata.
    */
   public final String get_Name(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method get_Name in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
   /**
    * Registered with an Object return entry rather than Site.
    */
   public final Object Copy(){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method Copy in class Site is not supported"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }; 

   /**
    * All three buffer methods from IBuiltInEvidence fail before touching buffer or position, so
    * nothing is written to or read from the array and no size is reported.
    */
   @Override 
   public int OutputToBuffer(char[] buffer, int position, boolean verbose) {
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method OutputToBuffer in class Site is not supported."));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
      @Override 
   public int InitFromBuffer(char[] buffer, int position){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method InitFromBuffer in class Site is not supported."));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };
      @Override 
   public int GetRequiredSize(boolean verbose ){
      try {
         throw ExceptionStaticWrapper.SetThrowed(new NotImplementedException("The method GetRequiredSize in class Site is not supported."));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   };

   /**
    * defaultWriteObject must come before EndSerializationEvent. With only static fields declared
    * here, it writes no values for this class level. Any IOException goes on unchecked through
    * rethrow.
    */
   private void writeObject(java.io.ObjectOutputStream stream) {
      try {
         stream.defaultWriteObject();
         system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, Site.class);
      } catch (Throwable e) {
         throw rethrow(e);
      }
  }

    /**
     * The only constructor that completes: it passes the wrapped instance to the base class.
     */
    public Site(clr.compiler.ITypeable instance) {
        super(instance);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, and T is inferred as RuntimeException at each call site,
        // so checked exceptions pass undeclared.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for Site, held as one shared instance that its static block creates.
     */
    public static class __Attrib  extends clr.compiler.TypeInfo implements Cloneable {
     
     public static final Site.__Attrib _INSTANCE;
     public static final long versionSignature;
     public void createTypeData(){
             addTypeData("System.Security.Policy.Site", "mscorlib", 1057025, null, null, null);
             addBaseType("System.Object");
             addInterfaces(new String[]{"System.Security.Policy.IIdentityPermissionFactory", "System.Security.Policy.IBuiltInEvidence"});
      }
     public void createConstructorData(){
             // One constructor record, with entry 0 null and name as the String parameter at
             // position 1.
             addConstructorData(".ctor", 6278, 0, null, null, new system.Reflection.ParameterInfo[] {null, createParameterInfo("name", "System.String", 1, 0, null)}, null);
      }
      public void createPropertyData(){
             addPropertyData("Name", "System.String", 0, "get_Name", null, null, null);
      }
      protected String[] GetNonPrivateMethodsNames(){ 
             // These are the external names. createMethodData expects their lowercase forms, for
             // example "gethashcode" for GetHashCode.
             return new String[]{"CreateIdentityPermission", "GetHashCode", "Equals", "ToString", "CreateFromUrl", "get_Name", "Copy", "OutputToBuffer", "InitFromBuffer", "GetRequiredSize"};
        }
     protected MethodData[] createMethodData(String mname){
             // Matching is exact against lowercase literals, so any name that is not lowercased
             // returns null.
             if ( mname.equals("copy")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 md[0] = CreateMethodData( "Copy", "Copy", 134, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Object", 0, 0, ptypes)}, ptypes, 0, 0, 6);
                 return md;
             }
             if ( mname.equals("createfromurl")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 // Entry 0 holds the Site return type and url sits at position 1.
                 md[0] = CreateMethodData( "CreateFromUrl", "CreateFromUrl", 150, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.Policy.Site", 0, 0, ptypes), createParameterInfo("url", "System.String", 1, 0, ptypes)}, ptypes, 0, 0, 4);
                 return md;
             }
             if ( mname.equals("createidentitypermission")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
     md[0] = CreateMethodData( "CreateIdentityPermission", "CreateIdentityPermission", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Security.IPermission", 0, 0, ptypes), createParameterInfo("evidence", "System.Security.Policy.Evidence", 1, 0, ptypes)}, ptypes, 0, 0, 0);
                 return md;
             }
             if ( mname.equals("equals")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 // The first name is the one listed above and the second is the Java method it
                 // maps to. Equals maps to equals here, and GetHashCode and ToString map to
                 // hashCode and toString in the same way. Every other row repeats the same name.
                 md[0] = CreateMethodData( "Equals", "equals", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, ptypes), createParameterInfo("o", "System.Object", 1, 0, ptypes)}, ptypes, 0, 0, 2);
                 return md;
             }
             if ( mname.equals("get_name")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 md[0] = CreateMethodData( "get_Name", "get_Name", 2182, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, ptypes)}, ptypes, 0, 0, 5);
                 return md;
             }
             if ( mname.equals("gethashcode")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 md[0] = CreateMethodData( "GetHashCode", "hashCode", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, ptypes)}, ptypes, 0, 0, 1);
                 return md;
             }
             if ( mname.equals("getrequiredsize")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 md[0] = CreateMethodData( "GetRequiredSize", "GetRequiredSize", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, ptypes), createParameterInfo("verbose", "System.Boolean", 1, 0, ptypes)}, ptypes, 0, 0, 9);
                 return md;
             }
             if ( mname.equals("initfrombuffer")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 // The Int32 return is entry 0, followed by buffer at 1 and position at 2.
                 md[0] = CreateMethodData( "InitFromBuffer", "InitFromBuffer", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, ptypes), createParameterInfo("buffer", "System.Char[]", 1, 0, ptypes), createParameterInfo("position", "System.Int32", 2, 0, ptypes)}, ptypes, 0, 0, 8);
                 return md;
             }
             if ( mname.equals("outputtobuffer")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 // Four entries: the Int32 return, then buffer, position and verbose at positions
                 // 1 to 3.
                 md[0] = CreateMethodData( "OutputToBuffer", "OutputToBuffer", 486, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.Int32", 0, 0, ptypes), createParameterInfo("buffer", "System.Char[]", 1, 0, ptypes), createParameterInfo("position", "System.Int32", 2, 0, ptypes), createParameterInfo("verbose", "System.Boolean", 3, 0, ptypes)}, ptypes, 0, 0, 7);
                 return md;
             }
             if ( mname.equals("tostring")){
                 MethodData md[] = new MethodData[1];
                 GenericParameterType ptypes[] = null;
                 md[0] = CreateMethodData( "ToString", "toString", 198, 0, null, null, "", new system.Reflection.ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, ptypes)}, ptypes, 0, 0, 3);
                 return md;
             }
             // Reached for any name not listed above in lowercase.
             return  null;
      }
      
       static {
             // Runs when __Attrib first loads, so _INSTANCE is set before _GetType returns it.
             _INSTANCE = new __Attrib();
             versionSignature = 1355918497;
      }
      
   }

      static{
             versionSignature = 1355918497;
                 // serialVersionUID fixes the Java stream version, so changing it makes streams
                 // written earlier unreadable by this class.
                 serialVersionUID = 13303790L;
      }
  
   public static final long serialVersionUID;
}
