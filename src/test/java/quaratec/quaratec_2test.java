/*
 * JUnit 5 tests that drive quaratec_2 against a fresh in-memory H2 database for each test. Each
 * test sets glb fields, calls one operation, and then checks its boolean result and the lists it
 * left on glb or in the library's selected values.
 */
package quaratec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import trueguidelibrary.TrueGuideLibrary;

public class quaratec_2test
{
    /**
     * The static counter gives each test its own database name (crm1, crm2, ...). Rows from one
     * test therefore never reach another, and the expected ids start at "1" in every test.
     */
    static int databases = 0;
    String url;
    quaratec_2 crm;
    crmglb glb;

    @BeforeEach
    void open()
    {
        url = "jdbc:h2:mem:crm" + (++databases) + ";INIT=RUNSCRIPT FROM 'classpath:crmschema.sql'";
        crm = new quaratec_2(new TrueGuideLibrary(url, "sa", ""));
        glb = crm.glbObj;
    }

    /**
     * Sets only name, password and type. res_contact_no keeps whatever an earlier step left.
     */
    void add_resource(String name, String pass, String type) throws IOException
    {
        glb.resrcname = name;
        glb.res_pass = pass;
        glb.rsrc_type_cur = type;
        assertTrue(crm.insert_resources());
    }

    @Test
    void added_resource_logs_in_with_its_password_only() throws IOException
    {
        // The password holds a ' and an &, the two characters the library's request parser treats
        // specially, so passing shows they survive the round trip.
        add_resource("ravi", "it's&me", "Manager");
        glb.res_username = "ravi";
        assertTrue(crm.get_resource());
        assertEquals("Manager", glb.control_type);
        assertEquals(List.of("ravi"), glb.resrc_name_lst);
        // A wrong password must match no row, and a select that finds no rows sets error_code to
        // 1.
        glb.res_pass = "wrong";
        assertFalse(crm.get_resource());
    }

    @Test
    void description_types_are_listed() throws IOException
    {
        for(String type : new String[] {"Call", "Visit"})
        {
            glb.descp_task_type = type;
            assertTrue(crm.insert_descp_task_type());
        }
        assertTrue(crm.get_description_type());
        // Ids come back as strings, in insert order.
        assertEquals(List.of("1", "2"), glb.descp_id_lst);
        assertEquals(List.of("Call", "Visit"), glb.descp_type_lst);
    }

    @Test
    void resource_types_are_listed() throws IOException
    {
        for(String type : new String[] {"Manager", "Agent"})
        {
            glb.resrc_type = type;
            assertTrue(crm.insert_resources_type());
        }
        assertTrue(crm.get_resrc_type());
        assertEquals(List.of("1", "2"), glb.rsrc_id_lst);
        assertEquals(List.of("Manager", "Agent"), glb.rsrc_type_lst);
    }

    @Test
    void resources_of_the_current_type_only() throws IOException
    {
        add_resource("ravi", "a", "Manager");
        add_resource("asha", "b", "Agent");
        add_resource("mohan", "c", "Manager");
        glb.rsrc_type_cur = "Manager";
        assertTrue(crm.get_rsrc_name_and_id());
        assertEquals(List.of("ravi", "mohan"), glb.rsrc_name_lst);
        // asha took id 2 as an Agent, so filtering by Manager yields 1 and 3.
        assertEquals(List.of("1", "3"), glb.resrc_id_lst);
    }

    @Test
    void each_stream_fills_its_own_institutions() throws IOException
    {
        // performFulloperation uses the connection without opening it, so the connection must be
        // opened here first.
        crm.log.check_startup_credentials(0);
        // An item with no N_ prefix and a quoted value is an insert, which puts rows in the three
        // institution tables directly.
        crm.log.performFulloperation(0, 0, "pinsttbl.instname#'Govt College'");
        crm.log.performFulloperation(0, 0, "tsugarfactorytbl.factoryname#'Sugar Works'");
        crm.log.performFulloperation(0, 0, "thospitaltbl.hospname#'City Hospital'");
        glb.get_names = "Academic";
        assertTrue(crm.get_institution_name());
        assertEquals(List.of("Govt College"), glb.inst_name_lst);
        assertEquals(List.of("1"), glb.inst_id_lst);
        glb.get_names = "Sugarfactory";
        assertTrue(crm.get_institution_name());
        assertEquals(List.of("Sugar Works"), glb.factry_name_lst);
        assertEquals(List.of("1"), glb.sid_lst);
        glb.get_names = "Hospital";
        assertTrue(crm.get_institution_name());
        assertEquals(List.of("City Hospital"), glb.hosp_name_lst);
        assertEquals(List.of("1"), glb.hospid_lst);
        // "Bank" is none of the three streams filled above, so the lookup is expected to fail.
        glb.get_names = "Bank";
        assertFalse(crm.get_institution_name());
    }

    @Test
    void created_task_comes_back_in_the_task_list() throws IOException
    {
        glb.task_descrption = "Renewal call";
        glb.descp_type_cur = "Call";
        glb.get_names = "Hospital";
        // The organization again carries ' and & to test quoting on the task insert.
        glb.organization = "Rao's Clinic & Lab";
        glb.deadline = "2027-01-15";
        glb.rsrc_type_cur = "Manager";
        // The id is set directly with no matching resource row, and task creation still succeeds.
        glb.resrc_id_cur = "4";
        glb.rsrc_name_cur = "ravi";
        glb.crm_date = "2026-12-17";
        glb.contact_pt = "9845067890";
        assertTrue(crm.insert_create_task());
        crm.tlvObj.setTlv(2510);
        crm.do_all_network();
        // The library never resets error_code to 0, so a zero here means no earlier request on
        // this library failed either.
        assertEquals(0, crm.log.error_code);
        // Each pair is a column key, numeric prefix included, and the single value its one row
        // should hold.
        String[][] columns = {{"1_crmid", "1"}, {"2_tskdescption", "Renewal call"}, {"3_tasktyp", "Call"}, {"4_stream", "Hospital"},
                              {"5_orgnisation", "Rao's Clinic & Lab"}, {"6_deadline", "2027-01-15"}, {"7_rsrctype", "Manager"}, {"8_rsrcname", "ravi"},
                              {"9_rsrcnameid", "4"}, {"9a_tdate", "2026-12-17"}, {"9b_cntctno", "9845067890"}, {"9c_crmstatus", "open"}};
        for(String[] column : columns)
            assertEquals(List.of(column[1]), crm.log.GetValuesFromTbl("tcrmtasktbl." + column[0]), column[0]);
    }

    @Test
    void database_refusing_the_credentials_fails_every_call() throws IOException
    {
        // Opening first with the right password creates the named database. A second library's
        // wrong password is then refused instead of creating a new database.
        assertTrue(crm.log.check_startup_credentials(0));
        quaratec_2 refused = new quaratec_2(new TrueGuideLibrary(url, "sa", "wrong"));
        refused.glbObj.resrc_type = "Manager";
        assertFalse(refused.insert_resources_type());
        assertFalse(refused.get_resrc_type());
        assertFalse(refused.get_resource());
    }
}
