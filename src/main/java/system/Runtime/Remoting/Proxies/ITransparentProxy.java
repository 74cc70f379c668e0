/*
 * Declares two getter/setter pairs that a transparent proxy exposes: one for its RealProxy and one
 * for a boolean flag. The nested __Attrib describes these four accessors to the reflection layer,
 * keyed by lower-cased names, and groups them into the properties _rp and _isTp.
 */
package system.Runtime.Remoting.Proxies;

import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;

public interface ITransparentProxy
         extends ITypeable 
 {
    /**
     * DynamicProxyMarshalByRefWrapper implements these accessors by forwarding them to a Java
     * proxy or by routing them through RemotingHelper.
     */
    RealProxy get__rp() ;
    void set__rp(RealProxy value) ;
    boolean get__isTp() ;
    void set__isTp(boolean value) ;

    public static class __Attrib extends TypeInfo implements java.lang.Cloneable   
    {

        /**
         * Names listed in the order the last argument of each CreateMethodData call refers to; for
         * example, get__isTp is entry 2.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
             String[] res=null;
            res=new String[4] ;
            res[0]="get__rp";
            res[1]="set__rp";
            res[2]="get__isTp";
            res[3]="set__isTp";
            return res;
        }
        protected MethodData[] createMethodData(String methodname)
        {
            MethodData[] temp0=null;
             GenericParameterType[] tempType0=null;
            // Keys are lower-cased, and an unknown name yields null.
            if(methodname.equals("get__istp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("get__isTp",
            "get__isTp",
            3526,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Boolean",0,0,tempType0)},
            tempType0,
            0,
            0,
            2);
                return temp0;
            }
            else {if(methodname.equals("get__rp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("get__rp",
            "get__rp",
            3526,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{createParameterInfo (null,"System.Runtime.Remoting.Proxies.RealProxy",0,0,tempType0)},
            tempType0,
            0,
            0,
            0);
                return temp0;
            }
            else {if(methodname.equals("set__istp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("set__isTp",
            "set__isTp",
            3526,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.Boolean",1,0,tempType0)},
            tempType0,
            0,
            0,
            3);
                return temp0;
            }
            else {if(methodname.equals("set__rp"))
            {
                temp0 =new MethodData[1];
                temp0[0] = TypeInfo.CreateMethodData("set__rp",
            "set__rp",
            3526,
            0,
            null,
            null,
            "",
            new ParameterInfo[]{null,
            createParameterInfo ("value","System.Runtime.Remoting.Proxies.RealProxy",1,0,tempType0)},
            tempType0,
            0,
            0,
            1);
                return temp0;
            }
            else {return null;}}}}

        }
        /**
         * Registers only the name and the assembly; no base type or interfaces are added.
         */
        public void createTypeData() {addTypeData("System.Runtime.Remoting.Proxies.ITransparentProxy","mscorlib",160,null,null,null);;
        }
        /**
         * Pairs each getter with its setter, so both _rp and _isTp appear as read-write
         * properties.
         */
        public void createPropertyData() {addPropertyData("_rp","System.Runtime.Remoting.Proxies.RealProxy",0,"get__rp","set__rp",null,null);;addPropertyData("_isTp","System.Boolean",0,"get__isTp","set__isTp",null,null);}
        public static   final __Attrib _INSTANCE=new __Attrib();
        public   static  final long versionSignature = 1355918497L;
    }
}
