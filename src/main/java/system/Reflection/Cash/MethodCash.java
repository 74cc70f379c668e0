/*
 * Indexes a type's methods by name for reflection lookups. _methods maps each declared name to its
 * list of MethodInfo objects, built from the supplied array or from Java reflection, or replaced
 * through updateMethods. _inheritedMethods maps names to copies of every base type's declared
 * methods, retargeted to this type and leaving out those hidden by a declared virtual method of
 * the same signature. Name lookups go through getMethods, which filters by the binding flags and
 * removes inherited entries matched by declared ones, and then hand the result to a Binder.
 * GetMethods(flags) builds its result from the declared and inherited lists. The inherited index
 * reads each base type's MethodCash, so it must be rebuilt whenever _methods changes.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import system.ArgumentException;
import system.ArgumentNullException;
import system.Reflection.AmbiguousMatchException;
import system.Reflection.Binder;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.ParameterModifier;
import system.Type;

/**
 * Caches the declared and inherited methods of a class, keyed by method name.
 */
public class MethodCash  extends MemberCash implements IMethodCash
{

    /**
     * Maps a method name to an ArrayList of declared MethodInfo objects, so overloads share one
     * key.
     */
    protected HashMap _methods;
    /**
     * A complete new map is assigned in one step at the end of initInheritedMethods, so readers
     * see either the old index or the new one, never one that is half built.
     */
    protected volatile HashMap _inheritedMethods;

    /**
     * Taken only by updateMethods, which serializes concurrent replacements of the two indexes.
     */
    private final Object DECLEARED_LOCK = new Object();

    public MethodCash(ITypeable clazz)
    {
        // Leaves both maps null; lookups need updateMethods to supply them first.
        super(clazz);
    }

    public MethodCash(Class clazz, MethodInfo[] declaredMethods)
    {
        super(clazz);
        if (declaredMethods == null)
        {
            throw new IllegalArgumentException("Parameter declaredMethods of constructor cannot be null");
        }

        _methods  = new HashMap(declaredMethods.length);
        initDeclaredMethods(declaredMethods);
        // Must follow initDeclaredMethods, because addParentMethodInfo looks in _methods to skip
        // base methods that are overridden.
        initInheritedMethods();
    }

    /**
     * The methods declared by type, which need not be the type of its Java class (a constructed
     * generic type shares the class of its definition).
     */
    public MethodCash(Type type, MethodInfo[] declaredMethods)
    {
        super(type.getWrappedClass());
        // Set before initInheritedMethods, which prefers _type over the type of _class and stamps
        // it on every inherited copy.
        _type = type;
        if (declaredMethods == null)
        {
            throw new IllegalArgumentException("Parameter declaredMethods of constructor cannot be null");
        }

        _methods  = new HashMap(declaredMethods.length);
        initDeclaredMethods(declaredMethods);
        initInheritedMethods();
    }

    public MethodCash( Class clazz )
    {
        super(clazz);
        _methods  = new HashMap();
        initDeclaredMethods();
        initInheritedMethods();
    }

    public void updateMethods(List instanceMethods, List staticMethods, HashMap allDeclaredMethods)
    {
        synchronized(DECLEARED_LOCK)
        {
            // The given map becomes the declared index itself rather than a copy, so later changes
            // the caller makes to it show through; the inherited index is then rebuilt against it.
            _methods = allDeclaredMethods;
            initInheritedMethods();
        }
    }

    public List getInstanceMethods()
    {
        return getDeclaredMethods(false);
    }

    /**
     * Sorts the declared methods into either instance or static methods
     */
    private List getDeclaredMethods(boolean staticMethods)
    {
        // Flattens every name's list and keeps the methods whose static flag matches the argument;
        // the order follows the HashMap's key order, so it is not stable.
        ArrayList list = new ArrayList(_methods.size());
        Iterator iter = _methods.keySet().iterator();

        while(iter.hasNext())
        {
            ArrayList currentMethods =  (ArrayList)_methods.get(iter.next());

            Iterator methodIter = currentMethods.iterator();
            while(methodIter.hasNext())
            {
                MethodInfo info = ((MethodInfo)methodIter.next());
                if(!staticMethods && !info.get_IsStatic())
                {
                    list.add(info);
                }
                else if(staticMethods && info.get_IsStatic())
                {
                    list.add(info);
                }

            }
        }
        return list;
    }

    public List getInstanceMethods(int bindingFlags)
    {
        List methods = getInstanceMethods();
        // Keeps public methods only when 0x10 is set and non-public ones only when 0x20 is set;
        // with both bits set the list itself is returned.
        return filterPublicAndNonPublic(methods, bindingFlags);
    }

    public List getStaticMethods()
    {
        return getDeclaredMethods(true);
    }


    public List getStaticMethods(int bindingFlags)
    {
        List staticMethods = getStaticMethods();
        return filterPublicAndNonPublic(staticMethods, bindingFlags);
    }

    private MethodInfo[] getJavaReflectionMethods(int bindingFlags)
    {
        // Builds the GetMethods result in this order: declared instance methods, declared static
        // methods, inherited static methods, inherited instance methods. For 28
        // (Instance|Static|Public) that is the declared public instance and public static methods
        // plus the inherited public instance methods; inherited statics need 0x40. For inherited
        // methods NonPublic keeps only those where get_IsFamily is true.
        ArrayList includedMethodsList = new ArrayList(10);
        // Instance
        if ((bindingFlags & 4) != 0)
        {
            List instanceMeths = getInstanceMethods(bindingFlags);
            includedMethodsList.addAll(instanceMeths);
        }

        // Static
        if ((bindingFlags & 8) != 0)
        {
            List staticMeths = getStaticMethods(bindingFlags);

            includedMethodsList.addAll(staticMeths);
        }

        // Inherited static methods only with FlattenHierarchy and without DeclaredOnly
        if ((bindingFlags & 0x40) != 0 &&
            (bindingFlags & 2) == 0)
        {

            List inheritedStaticMeths = getInheritedMethods(false);

            inheritedStaticMeths = filterPublicAndNonPublic(inheritedStaticMeths, bindingFlags, true);
            includedMethodsList.addAll(inheritedStaticMeths);
        }

        // Inherited instance methods with Instance, unless DeclaredOnly is set
        if ((bindingFlags & 4) != 0 && (bindingFlags & 2) == 0)
        {
            List instanceGenericHierarchyMethods = getInheritedMethods(true);

            instanceGenericHierarchyMethods = filterPublicAndNonPublic(
                    instanceGenericHierarchyMethods, bindingFlags, true);


            includedMethodsList.addAll(instanceGenericHierarchyMethods);
        }

        return (MethodInfo[])includedMethodsList.toArray(new MethodInfo[includedMethodsList.size()]);
    }

    private void initDeclaredMethods(MethodInfo[] declaredMethods)
    {
        ArrayList staticL = new ArrayList();
        ArrayList instanceL = new ArrayList() ;

        // Walking from the end puts each name's overloads into its list in the reverse of the
        // array order.
        for(int i = declaredMethods.length-1; i>=0; i--)
        {
            if(declaredMethods[i].get_IsStatic())
            {
                staticL.add(declaredMethods[i]);
                addToMethods(declaredMethods[i],_methods);
            }
            else
            {
                instanceL.add(declaredMethods[i]);
                addToMethods(declaredMethods[i],_methods);
            }
        }
    }

    // normal initialisaton
    private void initDeclaredMethods()
    {
       ArrayList staticM = new ArrayList();
       ArrayList instanceM = new ArrayList();
       // getDeclaredMethods covers every access level but no inherited methods; each one is
       // wrapped with _class as its declaring class.
       Method[]  declaredMethods = _class.getDeclaredMethods();

       for (int i = declaredMethods.length-1; i >= 0; i--)
       {
               int acc = declaredMethods[i].getModifiers();
               MethodInfo info1 = new MethodInfo(declaredMethods[i],_class);
               if((acc & java.lang.reflect.Modifier.STATIC) != 0)
               {
                   staticM.add(info1);
                   addToMethods(info1,_methods);
               }
               else
               {
                   instanceM.add(info1);
                   addToMethods(info1,_methods);
               }
       }
      }

    private void initInheritedMethods()
    {
        HashMap inherited = new HashMap(32);
        // A type passed to the constructor wins over the type looked up for the Java class, so a
        // constructed generic type keeps its own identity.
        Type type = _type != null ? _type : Type.GetTypeFromHandle(_class);
        Type baseType = type.get_BaseType();
            // now iterate through all base types
        while(baseType != null)
        {
            // Only each base's declared methods (_methods) are read, and the walk climbs until
            // get_BaseType returns null, so every ancestor contributes once. Nearer bases come
            // first, which lets addParentMethodInfo keep the nearest override of a virtual method.
            MethodCash info = baseType.getMethodCash();
            HashMap map =  info._methods;
            Iterator iter = map.keySet().iterator();

            while(iter.hasNext())
            {
                ArrayList list = (ArrayList)map.get(iter.next());
                if(list !=null)
                {
                    Iterator methodIter = list.iterator();
                    while(methodIter.hasNext())
                    {
                       MethodInfo methodInfo = (MethodInfo)methodIter.next();
                       addParentMethodInfo(methodInfo, type, inherited);
                    }
                }
            }
            baseType = baseType.get_BaseType();
        }
        _inheritedMethods = inherited;
    }

    private void addParentMethodInfo(MethodInfo methodInfo, Type type, HashMap inherited)
    {

        // A base method is dropped when this type declares a virtual method with the same name,
        // Java name and parameter types. Otherwise the first method seen for a name starts its
        // list, and later ones are added if non-virtual, or if virtual with no matching virtual
        // method already listed. Example: A declares virtual f(), B overrides f(), C declares
        // none; for C, B.f() is listed first and A.f() is then skipped.
        String methodName = methodInfo.get_Name();
        // Check the cache first
        ArrayList currentMethods  = (ArrayList)_methods.get(methodName);

        if(currentMethods !=null  &&  isAlreadyDefinedVirtualMethod(currentMethods, methodInfo))
        {
            //skip overriding method
            return;
        }

        ArrayList list = (ArrayList)inherited.get(methodName);
        if(list == null)
        {
            list = new ArrayList(5);
            list.add(createMethodInfo(methodInfo,type));
            inherited.put(methodName,list);
        }
        else
        {
            if (!methodInfo.get_IsVirtual())
            {
                list.add(createMethodInfo(methodInfo,type));
                inherited.put(methodName,list);
            }
            else //virtual
            {
                if (!isAlreadyDefinedVirtualMethod(list, methodInfo))
                {
                    list.add(createMethodInfo(methodInfo,type));
                    inherited.put(methodName, list);
                }
            }
        }
    }

    private static MethodInfo createMethodInfo(MethodInfo methodInfo,
                                               Type referenceType)
    {
        try
        {
            // The copy is retargeted, so the MethodInfo held in the base type's cache keeps its
            // own reference type.
            MethodInfo info = (MethodInfo)methodInfo.clone();
            info._setRefType(referenceType);
            return info;
        }
        catch (CloneNotSupportedException e)
        {

            // Rethrown unchecked with only the exception's text, so callers need no throws clause.
            throw new RuntimeException(e.toString());
        }
    }

    private boolean isAlreadyDefinedVirtualMethod(ArrayList methods, MethodInfo methodInfo)
    {
        Iterator iter2 = methods.iterator();
        while(iter2.hasNext())
        {
            MethodInfo info = (MethodInfo)iter2.next();

            // Both the reflected name and the underlying Java method name must match, and only the
            // already listed method has to be virtual.
            if(info.get_Name().equals(methodInfo.get_Name()) &&
               info.get_IsVirtual()                          &&
               info.getJavaMethod().getName().equals(methodInfo.getJavaMethod().getName()) &&
               haveSameParameters(info,methodInfo) )
            {
                return true;
            }
        }
        return false;
    }

    private boolean haveSameParameters(MethodInfo info1, MethodInfo info2)
    {
        ParameterInfo[] info1ParamInfo = info1.GetParameters();
        ParameterInfo[] info2ParamInfo = info2.GetParameters();

        // Two null parameter arrays count as equal, and a null array against a non-null one does
        // not.
        if (info1ParamInfo == null)
        {
            if (info2ParamInfo == null)
            {
                return true;
            }
            else
            {
                return false;
            }

        }

        if (info1ParamInfo.length != info2ParamInfo.length)
        {
            return false;
        }

        for (int i = info1ParamInfo.length-1;i>=0; i-- )
        {
            // Parameter types are compared by position with Equals; the order of the scan does not
            // change the result.
            if (! (info1ParamInfo[i].get_ParameterType().Equals(info2ParamInfo[i].get_ParameterType())))
            {
                return false;
            }
        }
        return true;
    }

    protected void addToMethods(MethodInfo info, HashMap hashMap)
    {
        // Appends without checking for duplicates; putting the list back is harmless when it
        // already existed under that name.
        ArrayList list = (ArrayList)hashMap.get(info.get_Name());
        if( list == null)
        {
            list = new ArrayList();
        }
        list.add(info);
        hashMap.put( info.get_Name(), list);
    }

    /**
     * @param instanceMeths true for inherited instance methods, false for inherited static methods
     */
    private List getInheritedMethods(boolean instanceMeths)
    {
        ArrayList currentMethods;
        List inheritedMethods= new ArrayList();

        // Splits the inherited index by the static flag; the result is a new list, so filtering it
        // leaves _inheritedMethods untouched.
        Iterator iter = _inheritedMethods.keySet().iterator();
        while(iter.hasNext())
        {
           currentMethods =  (ArrayList)_inheritedMethods.get(iter.next());

           Iterator methodIter = currentMethods.iterator();
           while(methodIter.hasNext())
           {
                MethodInfo p_MethodInfo = ((MethodInfo)methodIter.next());

                if( instanceMeths  )
                {
                    if(!p_MethodInfo.get_IsStatic())
                        inheritedMethods.add(p_MethodInfo);
                }
                else if ( p_MethodInfo.get_IsStatic() )
                    inheritedMethods.add(p_MethodInfo);
           }
        }
        return inheritedMethods;
    }


    /**
     * @param methods
     * @param bindingFlags
     * @param preOrdered if set, non-public methods are only kept when they are family methods
     */
    private List filterPublicAndNonPublic(List methods, int bindingFlags, boolean preOrdered)
    {
        boolean isPublic = ( bindingFlags &  0x10 )   != 0;
        boolean isNonPublic = ( bindingFlags & 0x20) != 0;

        // Returns the same list object rather than a copy when nothing needs removing.
        if ((isPublic) && (isNonPublic) && !preOrdered)
          return methods;

        ArrayList publicMethods = new ArrayList(methods.size());
        Iterator iter = methods.iterator();

        while(iter.hasNext())
        {
           MethodInfo info = (MethodInfo) iter.next();
           if(!preOrdered)
           {
               if(isNonPublic && !info.get_IsPublic())
               {
                   publicMethods.add(info);
               }
               else if(isPublic && info.get_IsPublic())
               {
                   publicMethods.add(info);
               }
           }
           else
           {
               // For preOrdered lists a non-public method survives only where get_IsFamily is
               // true, so with 0x30 a private base method is dropped while a family method and
               // public methods are kept.
               if(isNonPublic && info.get_IsFamily())
               {
                   publicMethods.add(info);
               }
               else if(isPublic && info.get_IsPublic())
               {
                   publicMethods.add(info);
               }
           }
        }
        return publicMethods;
    }

    private List filterPublicAndNonPublic(List methods, int bindingFlags)
    {
        return filterPublicAndNonPublic(methods, bindingFlags, false);
    }


    public MethodInfo GetMethod(String p_Name, int p_BindingAttr, Binder p_Binder, int p_CallConvention, Type[] p_Types, ParameterModifier[] p_Modifiers)
    {
        // check arguments
        if (p_Types == null)
        {
            throw new ArgumentNullException("types");
        }

        for (int i = 0; i < p_Types.length; i++)
        {
            if (p_Types[i] == null)
            {
                throw new ArgumentNullException("types");
            }
        }

        if (p_Modifiers != null && p_Types.length != p_Modifiers.length)
        {
            throw new ArgumentException();
        }


        // The name lookup neither requires uniqueness nor drops statics, so every overload reaches
        // the binder; p_CallConvention is never consulted.
        List methods = getMethods(p_Name, p_BindingAttr, true, false);
        MethodInfo[] m_MethodsInfo = null;

        if( methods == null || methods.size() == 0)
        {
            return null;
        }
        m_MethodsInfo = (MethodInfo[])methods.toArray(new MethodInfo[methods.size()]);
        if (p_Binder == null)
        {
            p_Binder = Type.get_DefaultBinder();
        }
        return (MethodInfo)p_Binder.SelectMethod(p_BindingAttr,
                                                 m_MethodsInfo,
                                                 p_Types,
                                                 p_Modifiers);
    }

    public MethodInfo GetMethod(String name, int bindingAttr, Binder binder, Type[] types, ParameterModifier[] modifiers)
    {
       // The 3 is ignored by the overload above.
       return GetMethod(name, bindingAttr, binder, 3, types, modifiers);
    }


    public MethodInfo GetMethod(String p_Name, Type[] p_Types, ParameterModifier[] p_Modifiers)
    {
       // argument checking
       if (p_Name == null)
       {
           throw new ArgumentNullException("name");
       }

       if (p_Types == null)
       {
           throw new ArgumentNullException("types");
       }

       if (p_Modifiers == null)
       {
           throw new ArgumentNullException("modifiers");
       }

       if (p_Types.length != p_Modifiers.length)
       {
           throw new ArgumentException("types and modifiers do not have the same length");
       }

       // The lookup below does not take the modifiers, so they only affect the argument checks
       // made here.
       return GetMethod(p_Name, p_Types);
    }

    public MethodInfo GetMethod(String p_Name, Type[] p_Types)
    {
       if (p_Types == null)
       {
           throw new ArgumentNullException("types");
       }

       if (p_Name == null)
       {
           throw new ArgumentNullException("name");
       }
       // main bind point
       List methods = null;
       // Instance | Static | Public
       int bindingAttr = 28;

        try
        {
            // With 28 the candidates are the public instance and static methods, declared and
            // inherited; an empty result returns null before the binder is called.
            methods = getMethods(p_Name, bindingAttr, true, false);
            MethodInfo[] m_MethodsInfo = null;

            if( methods == null)
            {
                return null;
            }
            if(methods.size() == 0)
            {
                return null;
            }
            else
            {
                m_MethodsInfo = (MethodInfo [])methods.toArray(new MethodInfo[methods.size()]);
                return (MethodInfo)
                    Type.get_DefaultBinder().SelectMethod(
                                           bindingAttr,
                                           m_MethodsInfo,
                                           p_Types,
                                           null);
            }

        }
        catch (SecurityException e)
        {
            // A SecurityException raised while looking up or binding yields null instead of
            // propagating.
            return null;
        }
    }

    private ArrayList filterMethodsByBindingFlags(ArrayList p_Filter, int p_BindingAttr)
    {
        int i;
        MethodInfo m_MethodInfo;
        boolean m_IsStatic, m_IsPublic;

        boolean  publics, privates, instance, statics;

        publics = (p_BindingAttr & 0x10) != 0;
        privates = (p_BindingAttr & 0x20) != 0;
        instance = (p_BindingAttr & 4) != 0;
        statics = (p_BindingAttr & 8) != 0;

        ArrayList m_Result = new ArrayList();

        for(i = 0; i<p_Filter.size();i++)
        {
           m_MethodInfo = (MethodInfo)p_Filter.get(i);

           m_IsStatic = m_MethodInfo.get_IsStatic();
           m_IsPublic = m_MethodInfo.get_IsPublic();

           // Example with 28 (instance, statics and publics true, privates false): a static method
           // passes because true == statics, an instance method passes because false != instance,
           // and a non-public one fails both public tests. With a mask of 0 every method passes
           // here, so the final loop in getMethods does the strict filtering.
           if (((m_IsStatic == statics) || (m_IsStatic != instance)) && ((m_IsPublic == publics) || (m_IsPublic != privates)))
           {
                m_Result.add(m_MethodInfo);
           }
        }
        return m_Result;
    }


    /**
     *
     * @param p_Name
     * @param p_BindingAttr
     * @param p_AllowPublic includes matching static methods even when FlattenHierarchy is not set
     * @param p_RequireUnique throws AmbiguousMatchException if more than one method matches the name
     * @return the matching methods
     */
    public List getMethods(String p_Name, int p_BindingAttr, boolean p_AllowPublic, boolean p_RequireUnique)
    {
       boolean  declaredOnly, flattenHierarchy, publics, privates, instance, statics;
       declaredOnly = (p_BindingAttr & 2) != 0;
       flattenHierarchy = (p_BindingAttr & 0x40) != 0;
       publics = (p_BindingAttr & 0x10) != 0;
       privates = (p_BindingAttr & 0x20) != 0;
       instance = (p_BindingAttr & 4) != 0;
       statics = (p_BindingAttr & 8) != 0;

       ArrayList l_DeclaredMethods;
       // This is the cached list, but it is replaced by the new list from
       // filterMethodsByBindingFlags before anything is added, so the cache is not modified.
       l_DeclaredMethods = (ArrayList)_methods.get(p_Name);

       if( l_DeclaredMethods == null )
       {
           l_DeclaredMethods = new ArrayList();
       }

       // filter methods by binding flags
       l_DeclaredMethods = filterMethodsByBindingFlags(l_DeclaredMethods, p_BindingAttr);

       // add all members from the hierarchy
       if (declaredOnly == false)
       {
           ArrayList inheritedMethods = (ArrayList)_inheritedMethods.get(p_Name);
           // filter out overriding/overriden by name and signature
           if (inheritedMethods != null)
           {
               // Filtering returns a new list, so the remove calls below do not touch
               // _inheritedMethods.
               inheritedMethods = filterMethodsByBindingFlags(inheritedMethods, p_BindingAttr);
           }
           else
           {
               inheritedMethods = new ArrayList();
           }

           for (int i = 0; i < l_DeclaredMethods.size(); i++)
           {
               MethodInfo m_MethodInfo = (MethodInfo)l_DeclaredMethods.get(i);
               // Scans from the end so that remove(k) does not shift the entries still to be
               // visited; an inherited entry is dropped when equalsIgnoreType matches a declared
               // method with the same static and public flags. mCount only ends the scan early
               // once every entry has been removed.
               int k = inheritedMethods.size() - 1;
               int mCount = inheritedMethods.size();
               while ((k >= 0) && (mCount > 0))
               {
                   MethodInfo bmCurrentMethod = (MethodInfo)inheritedMethods.get(k);
                   if (m_MethodInfo.equalsIgnoreType(bmCurrentMethod) &&
                       m_MethodInfo.get_IsStatic() == bmCurrentMethod.get_IsStatic() &&
                       m_MethodInfo.get_IsPublic() == bmCurrentMethod.get_IsPublic())
                   {
                       inheritedMethods.remove(k);
                       mCount--;
                   }
                   k--;
                }
            }
           // Declared methods come first, followed by the inherited ones that no declared method
           // hides.
           l_DeclaredMethods.addAll(inheritedMethods);
       }

       if (l_DeclaredMethods == null || l_DeclaredMethods.size() == 0)
       {
           return new ArrayList(0);
       }

       if (p_RequireUnique)
       {
           // The count is taken after hiding and flag filtering but before the final loop. For
           // example, two declared overloads of one name make GetMethod(name, flags) throw.
           if (l_DeclaredMethods != null && l_DeclaredMethods.size() > 1)
           {
               // The message names the type looked up from _class, not _type.
               throw new AmbiguousMatchException(new StringBuffer("Type ").append(Type.GetTypeFromHandle(_class)).append(" has more than one method with name: ").append(p_Name).toString());
           }
       }

       ArrayList m_ResultList = new ArrayList();

       if(l_DeclaredMethods != null && l_DeclaredMethods.size() > 0)
       {
           for( Iterator iter = l_DeclaredMethods.iterator() ;iter.hasNext();)
           {
              MethodInfo info = (MethodInfo)iter.next();

              // Public methods need 0x10 and non-public ones 0x20; statics also need 8 plus
              // p_AllowPublic or FlattenHierarchy (0x40), and instance methods need 4. Every
              // caller in this file passes p_AllowPublic as true.
              if (info.get_IsPublic() && publics)
              {
                  if (info.get_IsStatic() && statics)
                  {
                      if (p_AllowPublic)
                      {
                          m_ResultList.add(info);
                      }
                      else if (flattenHierarchy)
                      {
                          m_ResultList.add(info);
                      }
                  }
                  else if (!info.get_IsStatic() && instance)
                  {
                      m_ResultList.add(info);
                  }
              }
              else if (!info.get_IsPublic() && privates)
              {
                  if (info.get_IsStatic() && statics)
                  {
                      if (p_AllowPublic)
                      {
                          m_ResultList.add(info);
                      }
                      else if (flattenHierarchy)
                      {
                          m_ResultList.add(info);
                      }
                  }
                  else if (!info.get_IsStatic() && instance)
                  {
                      m_ResultList.add(info);
                  }
              }
           }
       }
       return m_ResultList;
    }

     public MethodInfo GetMethod(String p_Name, int p_BindingAttr)
     {
        if (p_Name == null)
        {
            throw new ArgumentNullException("name");
        }
        // Requiring uniqueness means a non-empty list holds exactly one method, which is returned.
        List list  = getMethods(p_Name, p_BindingAttr, true, true);
        if(list == null || list.size() == 0)
        {
            return null;
        }
        else
        {
            return (MethodInfo)list.get(0);
        }
     }

    public MethodInfo GetMethod(String p_Name)
    {
        //Instance | Static | Public
        return GetMethod(p_Name, 28);
    }

    public MethodInfo[] GetMethods(int bindingFlags)
    {
        // getJavaReflectionMethods always builds an array, which is empty when nothing matches.
        MethodInfo[] allMethods = getJavaReflectionMethods(bindingFlags);

        if (allMethods == null)
        {
            return new MethodInfo[0];
        }
        return allMethods;
    }

    public MethodInfo[] GetMethods()
    {
       //Instance | Static | Public
       return GetMethods(28);
    }

    public MethodInfo[] GetAllDeclaredMethods()
    {
        // A null name collects the lists of every key; the order follows the HashMap.
        return (MethodInfo[])valuesOf(_methods, null, false).toArray(new MethodInfo[0]);
    }

    public MethodInfo[] GetAllInheritedMethods()
    {
        // When _inheritedMethods is null, valuesOf yields an empty array.
        return (MethodInfo[])valuesOf(_inheritedMethods, null, false).toArray(new MethodInfo[0]);
    }

    public MethodInfo[] GetDeclaredMethods(final String name, final boolean ignoreCase)
    {
        return (MethodInfo[])valuesOf(_methods, name, ignoreCase).toArray(new MethodInfo[0]);
    }

    public MethodInfo[] GetInheritedMethods(final String name, final boolean ignoreCase)
    {
        return (MethodInfo[])valuesOf(_inheritedMethods, name, ignoreCase).toArray(new MethodInfo[0]);
    }

    public String[] GetAllMethodNames()
    {
        // The TreeSet sorts the names and removes duplicates, so a name that is both declared and
        // inherited appears once.
        java.util.TreeSet names = new java.util.TreeSet(_methods.keySet());
        names.addAll(_inheritedMethods.keySet());
        return (String[])names.toArray(new String[names.size()]);
    }

    /**
     * Drops the instantiations of the generic methods of this cache that refer to classes of cl.
     */
    public void Clean(ClassLoader cl)
    {
        // valuesOf returns a fresh list, so adding the inherited methods does not change either
        // map.
        List all = valuesOf(_methods, null, false);
        all.addAll(valuesOf(_inheritedMethods, null, false));
        for (Iterator iter = all.iterator(); iter.hasNext();)
        {
            Object m = iter.next();
            // Only generic method definitions hold instantiations to drop; all other methods are
            // passed over.
            if (m instanceof system.Reflection.GenericMethodDefinition)
            {
                ((system.Reflection.GenericMethodDefinition)m).Clean(cl);
            }
        }
    }

    /**
     * The methods of the lists of map under name (every name when name is null).
     */
    private static List valuesOf(HashMap map, String name, boolean ignoreCase)
    {
        ArrayList result = new ArrayList();
        if (map == null)
        {
            return result;
        }
        Iterator iter = map.keySet().iterator();
        while (iter.hasNext())
        {
            String key = (String)iter.next();
            // With ignoreCase, "foo" matches "Foo" and "FOO", so several keys can contribute to
            // one result.
            if (name == null || (ignoreCase ? key.equalsIgnoreCase(name) : key.equals(name)))
            {
                ArrayList list = (ArrayList)map.get(key);
                if (list != null)
                {
                    result.addAll(list);
                }
            }
        }
        return result;
    }
}
