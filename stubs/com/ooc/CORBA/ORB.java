package com.ooc.CORBA;

import java.util.Properties;

/**
 * Stand-in (not the real product): the ORB class that ConexaoCORBA's command-line path asks for.
 * JacORB's ORB class is final, so this one extends JacORB's ORBSingleton and hands its work to a
 * JacORB ORB made with the same arguments; string_to_object also takes the
 * "iiop://host:port/key" form, turned into "corbaloc:iiop:host:port/key".
 */
public class ORB extends org.jacorb.orb.ORBSingleton
{
  private org.omg.CORBA.ORB m_Orb;

  protected void set_parameters(String[] p_Args, Properties p_Propriedades)
  {
    Properties l_Propriedades = new Properties();
    if ( p_Propriedades != null )
    {
      l_Propriedades.putAll(p_Propriedades);
    }
    l_Propriedades.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
    l_Propriedades.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
    m_Orb = org.omg.CORBA.ORB.init(p_Args, l_Propriedades);
    // The ORB's event loop runs in a thread of its own, not a daemon: the program lives until it
    // calls System.exit, as cAlarme's and Destrava's command lines expect.
    new Thread(() -> m_Orb.run()).start();
  }

  public org.omg.CORBA.Object string_to_object(String p_Ref)
  {
    if ( p_Ref != null && p_Ref.startsWith("iiop://") )
    {
      p_Ref = "corbaloc:iiop:" + p_Ref.substring("iiop://".length());
    }
    return m_Orb.string_to_object(p_Ref);
  }
}
