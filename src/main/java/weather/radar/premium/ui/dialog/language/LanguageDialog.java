/*
 * Activity that shows the available languages as radio buttons and hands OK clicks to an injected
 * presenter. init depends on injectComponent having run first, because it uses mPresenter and the
 * bound views; the presenter then calls back initLang to build the buttons. On OK the presenter
 * reads the checked button through getGroup, stores the choice and calls finishAc. An
 * "EXTRA_FIST_RUN" command in the launch intent starts a first-run flow: cancel is hidden, back is
 * ignored, and closing moves on to UnitsActivity.
 */
package weather.radar.premium.ui.dialog.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.radar.premium.R;
import weather.radar.premium.data.network.model.lang.Language;
import weather.radar.premium.ui.base.BaseActivity;
import weather.radar.premium.ui.units.UnitsActivity;

public class LanguageDialog extends BaseActivity implements ILanguageView {

    @BindView(R.id.cmd_cancel)
    Button buttonCancel;
    @BindView(R.id.dilog_title)
    TextView screenTitle;
    @BindView(R.id.group_language)
    RadioGroup groupLanguage;
    @Inject
    ILanguagePresenter<ILanguageView> mPresenter;

    /**
     * Set in init from the launch intent, and read by finishAc and onBackPressed.
     */
    private boolean isFirstRun;

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(LanguageDialog.this);
        setUnBinder(ButterKnife.bind(LanguageDialog.this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        // Makes the presenter load the languages and call initLang, which fills groupLanguage.
        mPresenter.init(this);
        screenTitle.setText(R.string.select_language_title);
        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        // A missing extra gives null, which TextUtils.isEmpty treats as empty, so equalsIgnoreCase
        // is never called on null. The match ignores case.
        if (!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            buttonCancel.setVisibility(View.INVISIBLE);
            isFirstRun = true;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void initLang(ArrayList<Language> languages, String isoCode) {
        for (int i = 0; i < languages.size(); i++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setText(languages.get(i).getLocalizedName());
            // The button id is the index into the language list, read back by the presenter
            rdbtn.setId(i);
            rdbtn.setPadding(10, 20, 10, 20);
            // isoCode must not be null, or equals throws. If no language matches, no button starts
            // checked, and save does nothing until the user picks one.
            if (isoCode.equals(languages.get(i).getISO())) {
                rdbtn.setChecked(true);
            }
            groupLanguage.addView(rdbtn);
        }
    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                finish();
                break;
            case R.id.cmd_ok:
                mPresenter.save();
                break;
        }
    }

    @Override
    public void finishAc() {
        // On first run, the next setup screen is opened with the same command before this one
        // closes, which carries the first-run flow forward.
        if (isFirstRun) {
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // During first run, back is swallowed, so the only way out is OK, and that needs a checked
        // language.
        if (!isFirstRun){
            super.onBackPressed();
        }
    }

    @Override
    public RadioGroup getGroup() {
        return groupLanguage;
    }
}
