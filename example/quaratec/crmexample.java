/*
 * Runs one pass through the CRM calls on an in-memory H2 database whose schema the INIT script in
 * the URL loads. It adds a resource type, a resource, a description type and a task, and prints
 * each call's boolean result with the lists it leaves on the shared crmglb. Each call reads its
 * inputs from glb fields set just before it, so those assignments must come first.
 */
package quaratec;

import trueguidelibrary.TrueGuideLibrary;

// The caller's part: the library on an H2 database with the shipped schema, then each job through quaratec_2.
public class crmexample
{
    public static void main(String[] args) throws Exception
    {
        quaratec_2 crm = new quaratec_2(new TrueGuideLibrary("jdbc:h2:mem:crm;INIT=RUNSCRIPT FROM 'classpath:crmschema.sql'", "sa", ""));
        crmglb glb = crm.glbObj;

        glb.resrc_type = "Manager";
        System.out.println("add resource type: " + crm.insert_resources_type());
        System.out.println("resource types: " + crm.get_resrc_type() + " " + glb.rsrc_id_lst + " " + glb.rsrc_type_lst);

        glb.resrcname = "ravi";
        glb.res_pass = "secret";
        glb.res_contact_no = "9845012345";
        glb.rsrc_type_cur = "Manager";
        System.out.println("add resource: " + crm.insert_resources());
        System.out.println("resources of type Manager: " + crm.get_rsrc_name_and_id() + " " + glb.resrc_id_lst + " " + glb.rsrc_name_lst);

        glb.res_username = "ravi";
        System.out.println("log in as ravi: " + crm.get_resource() + ", type " + glb.control_type + ", status " + glb.status_lst);

        glb.descp_task_type = "Follow-up call";
        System.out.println("add description type: " + crm.insert_descp_task_type());
        System.out.println("description types: " + crm.get_description_type() + " " + glb.descp_id_lst + " " + glb.descp_type_lst);

        glb.task_descrption = "Call about the renewal";
        glb.descp_type_cur = "Follow-up call";
        glb.get_names = "Hospital";
        glb.organization = "City Hospital";
        glb.deadline = "2027-01-15";
        // Relies on get_rsrc_name_and_id above having filled resrc_id_lst, so the task goes to the
        // first listed Manager.
        glb.resrc_id_cur = glb.resrc_id_lst.get(0).toString();
        glb.rsrc_name_cur = "ravi";
        glb.crm_date = "2026-12-17";
        glb.contact_pt = "9845067890";
        System.out.println("create task: " + crm.insert_create_task());
        // Request 2510 is the one the tests read tcrmtasktbl columns back from, and do_all_network
        // runs it.
        crm.tlvObj.setTlv(2510);
        crm.do_all_network();
        // Each key yields one entry per row, so the three printed lists line up by index.
        System.out.println("tasks: " + crm.log.GetValuesFromTbl("tcrmtasktbl.2_tskdescption") + " deadline " + crm.log.GetValuesFromTbl("tcrmtasktbl.6_deadline")
                           + " status " + crm.log.GetValuesFromTbl("tcrmtasktbl.9c_crmstatus"));
    }
}
