/*
 * Drives two sign-up flows end to end against the stubbed backend, starting from the home tab
 * through `through`, which logs in, opens the introduction screen and taps its entry button. The
 * platform test loads the user's earlier record, checks the name and ID rules, then passes the
 * ID-photo screen and the company-photo screen (both fed pictures by `pick`) before checking the
 * saved query, the uploaded parts and the return to the main screen. The agent test walks the
 * name, phone and address checks in order and ends on a finished screen.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lzy.imagepicker.bean.ImageItem;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelAgentActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelEntryPlatformActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Joining the platform in three steps and the agent application, both reached
 * through the introduction screen from the home tab.
 */
public class PlatformTest extends PersonnelTest {

    /**
     * An 18-character identity number that passes the form's ID check, where "123" does not; both
     * tests use it.
     */
    static final String ID = "11010519491231002X";

    /** Home tab link, then the introduction screen and its button. */
    private Activity through(int link) {
        // Login comes before `launch`, so the main screen starts as a logged-in user.
        login("JL001");
        Activity main = launch();
        click(main.findViewById(link));
        Activity intro = next(main);
        click(intro.findViewById(R.id.tv_entry_platform));
        return next(intro);
    }

    /** Hands {@code from} a picked image, as the image picker would for {@code request}. */
    private void pick(Activity from, int view) throws Exception {
        click(from.findViewById(view));
        // The tap starts the picker for a result; its intent is taken back so the reply matches
        // that exact request.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        ImageItem item = new ImageItem();
        // A real temporary file gives the item a path that exists on disk for the upload step.
        item.path = File.createTempFile("img", ".jpg").getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The item list goes back under "extra_result_items" with code 1004, the form of reply the
        // screen reads for a picked image.
        Shadows.shadowOf(from).receiveResult(intent, 1004, new Intent().putExtra("extra_result_items", items));
    }

    @Test
    public void joinPlatformInThreeSteps() throws Exception {
        // The stub must be in place before the form opens, since the form asks for the saved
        // record as soon as it starts.
        backend.answer("agency/api/inPlatform/getByUserCode", data("{\"id\":\"p1\",\"name\":\"李四\",\"phone\":\"\",\"cardNo\":\"" + ID + "\","
                + "\"areaName\":\"广东省-深圳市-宝安区\",\"areaCode\":\"440306\",\"areaInfo\":\"福永\",\"companyAddressLng\":\"113.8\",\"companyAddressLat\":\"22.6\",\"cooperationProjects\":0,"
                + "\"companyName\":\"华南电子厂\",\"settlementType\":\"company\",\"state\":0}"));
        PersonnelEntryPlatformActivity form = (PersonnelEntryPlatformActivity) through(R.id.tv_entry_platform);
        // Waits for the record request, so the fields are filled before they are checked.
        request("agency/api/inPlatform/getByUserCode");
        // The reply's phone is empty, yet the field shows this number, so the prefill does not
        // come from the reply.
        assertEquals("13800000000", form.etEntryPlatformPhone.getText().toString());
        form.etEntryPlatformName.setText("");
        // A blank name is the first rule checked.
        click(form.tvEntryPlatform);
        assertEquals(string(R.string.work_entry_platform_name_1), toast());
        form.etEntryPlatformName.setText("李四");
        ((EditText) form.findViewById(R.id.et_entry_platform_id)).setText("123");
        // With a name given, a three-digit ID fails the ID rule.
        click(form.tvEntryPlatform);
        assertEquals(string(R.string.setting_identifucation_number_2), toast());
        ((EditText) form.findViewById(R.id.et_entry_platform_id)).setText(ID);
        click(form.tvEntryPlatform);

        Activity upId = next(form);
        click(upId.findViewById(R.id.tv_platform_up_company));
        // Continuing without both ID photos is refused.
        assertEquals(string(R.string.setting_identifucation_pic_2), toast());
        pick(upId, R.id.iv_id_front);
        pick(upId, R.id.iv_id_reverse);
        click(upId.findViewById(R.id.tv_platform_up_company));

        Activity upCompany = next(upId);
        click(upCompany.findViewById(R.id.tv_company_submit));
        // Submitting without the company photo is refused.
        assertEquals(string(R.string.work_entry_platform_up_company_tip), toast());
        pick(upCompany, R.id.iv_company_icon);
        backend.answer("agency/api/inPlatform/save", OK);
        click(upCompany.findViewById(R.id.tv_company_submit));
        // The area code from the loaded record ("440306") is carried into the save.
        assertEquals("440306", request("agency/api/inPlatform/save").query.get("areaCode"));
        // All three pictures, two ID sides and the company photo, go up as named parts of the
        // save.
        assertTrue(backend.last("agency/api/inPlatform/save").parts.containsAll(java.util.Arrays.asList("imgUP", "imgDOWN", "blImg")));
        assertEquals(string(R.string.personnel_job_agent_succ), toast());
        // After a successful save the flow returns to the main screen rather than only closing.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(upCompany).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentApplication() {
        // An empty name and phone in the loaded record make the first tap stop on the name rule.
        backend.answer("agency/api/agency/getByUserCode", data("{\"id\":\"a1\",\"name\":\"\",\"phone\":\"\",\"state\":0}"));
        PersonnelAgentActivity agent = (PersonnelAgentActivity) through(R.id.tv_agent);
        request("agency/api/agency/getByUserCode");
        click(agent.findViewById(R.id.tv_agent));
        assertEquals(string(R.string.personnel_job_agent_name_1), toast());
        ((EditText) agent.findViewById(R.id.et_agent_name)).setText("王五");
        ((EditText) agent.findViewById(R.id.et_agent_id)).setText(ID);
        ((EditText) agent.findViewById(R.id.et_agent_phone)).setText("1380000");
        // A seven-digit phone fails the phone rule once name and ID pass.
        click(agent.findViewById(R.id.tv_agent));
        assertEquals(string(R.string.personnel_job_agent_phone_2), toast());
        ((EditText) agent.findViewById(R.id.et_agent_phone)).setText("13800000000");
        click(agent.findViewById(R.id.tv_agent));
        // A valid phone moves the check on to the still-empty address.
        assertEquals(string(R.string.personnel_job_agent_address_1), toast());
        agent.tvAgentAddress.setText("广东省-深圳市-宝安区");
        backend.answer("agency/api/agency/save", OK);
        click(agent.findViewById(R.id.tv_agent));
        assertEquals("王五", request("agency/api/agency/save").form.get("name"));
        assertEquals(string(R.string.personnel_job_agent_succ), toast());
        // A successful agent save closes the form.
        assertTrue(agent.isFinishing());
    }
}
