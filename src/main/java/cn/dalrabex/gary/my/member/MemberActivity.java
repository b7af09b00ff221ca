/*
 * Membership screen that loads three things asynchronously and fills its views from them: the
 * user's profile (avatar, nickname, VIP level), the membership terms text, and a list of member
 * benefits. Each benefit is matched by name against three resource labels to fill a discount row,
 * a first-visit row, and a birthday row. Those three rows start hidden. Each one is shown or
 * hidden by its own click handler, which keeps a boolean flag in step with the row's visibility.
 * Setting the layout creates the binding and models first. The formatter must exist before date()
 * runs, because its callback uses it.
 */
package cn.dalrabex.gary.my.member;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityMemberBinding;
import cn.dalrabex.gary.my.member.bean.MemberInfo;
import cn.dalrabex.gary.my.member.memberterms.MemberTermsModel;
import cn.dalrabex.gary.my.member.memberterms.MemberTermsModelImpl;
import cn.dalrabex.gary.my.member.memberterms.OnMemberTermsWorkListerner;
import cn.dalrabex.gary.my.member.memberterms.bean.MemberTermsInfo;
import cn.dalrabex.gary.my.member.model.MemberModel;
import cn.dalrabex.gary.my.member.model.MemberModelImpl;
import cn.dalrabex.gary.my.member.model.OnMemberWorkListener;
import cn.dalrabex.gary.my.model.InformationModel;
import cn.dalrabex.gary.my.model.InformationModelImpl;
import cn.dalrabex.gary.my.model.InformationWorkListener;
import cn.dalrabex.gary.my.model.bean.InformationInfo;
import cn.dalrabex.gary.view.unwindapater.DataBean;
import cn.dalrabex.gary.view.unwindapater.interfaceType;

import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity {
    ActivityMemberBinding binding;

    private InformationModel informationModel = null;
    private MemberModel memberModel = null;

    private MemberTermsModel memberTermsModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this , R.layout.activity_member);
        informationModel = new InformationModelImpl(this);
        memberModel = new MemberModelImpl(this);
        memberTermsModel = new MemberTermsModelImpl(this);

        // Flags start false to match the rows starting GONE, so the first tap on each row shows
        // it.
        piceflag = false;
        fristflag =false;
        birthflag =false;

        binding.memberPiceTv.setVisibility(View.GONE);
        binding.memberFirstTv.setVisibility(View.GONE);
        binding.memberBrithTv.setVisibility(View.GONE);

        // These label texts are what date() compares benefit names against, so they must match the
        // server's names exactly.
        pice = (String) getResources().getText(R.string.member_pice);
        frist = (String) getResources().getText(R.string.member_time_first);
        birth = (String) getResources().getText(R.string.member_brith);

    }

    @Override
    public void getview() {
        binding.memberTitle.allTextname.setText(R.string.member);
        // Percent format multiplies by 100 and keeps at most one decimal, e.g. a mean of 0.885
        // shows as 88.5%.
        nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(1);
        // Both requests are started here; their callbacks write into binding views whenever the
        // replies arrive.
        getHeadPortrait();
        date();
    }

    @Override
    public void setview() {
        memberTermsModel.getMemberTermsInfo(new OnMemberTermsWorkListerner() {
            @Override
            public void onSuccess(MemberTermsInfo memberTermsInfo) {
                // The terms view shows the correlation text and the VIP upgrade text on separate
                // lines.
                binding.memberTermsTv.
                        setText(memberTermsInfo.getValue().getCorrelation()+"\n"+
                                memberTermsInfo.getValue().getVipUpgrade());

            }

            @Override
            public void onError(String text) {

            }
        });
    }

    public void getHeadPortrait(){
        informationModel.getInformationInfo(new InformationWorkListener() {
            @Override
            public void onSuccess(InformationInfo hobby) {
                Glide.with(MemberActivity.this).load(hobby.getUserPhoto()).into(binding.memberHeard);
                binding.memberName.setText(hobby.getNickname());
                binding.memberVipTv.setText("Vip:"+hobby.getVip());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    public void onClick(View view){

    }

    public void returnBack(View view){
        this.finish();
    }

    private ArrayList<interfaceType> mDatas;
    private DataBean mDataBean;
    NumberFormat nf;

    String pice;
    String frist;
    String birth;

    /**
     * Each flag mirrors whether its row is currently VISIBLE, and the toggle handlers flip both
     * together.
     */
    boolean piceflag;
    boolean fristflag;
    boolean birthflag;

    public void date(){
        mDatas = new ArrayList<interfaceType>();
        List<MemberInfo> members =  new ArrayList<MemberInfo>();

        memberModel.getMemberInfo(new OnMemberWorkListener() {
            @Override
            public void onSuccess(List<MemberInfo> info) {
                Log.d("zhigema", "onSuccess: "+info.toString());
                // Each entry goes to at most one row through the else-if chain, entries matching
                // no label are ignored, and a later entry with a repeated name overwrites the
                // earlier text.
                for (int i =0; i<info.size();i++) {
                    if (info.get(i).getName().toString().equals(pice)){
                        binding.memberPiceTv.setText(
                                getResources().getText(R.string.member_discount)+
                                        nf.format(info.get(i).getMean()));
                    }else if(info.get(i).getName().toString().equals(frist)){
                            // Only a mean of exactly 1.0 selects the home text; any other value,
                            // such as 0.9, selects the alternative text.
                            if (info.get(i).getMean() == 1.0){
                                binding.memberFirstTv.setText(
                                        getResources().getText(R.string.mebmer_home));
                            }else {
                                binding.memberFirstTv.setText(
                                        getResources().getText(R.string.member_home_nope));
                            }
                    }else if(info.get(i).getName().toString().equals(birth)){
                        // The birthday row uses the same discount prefix and percent format as the
                        // price row.
                        binding.memberBrithTv.setText(
                                getResources().getText(R.string.member_discount)+
                                        nf.format(info.get(i).getMean()));
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
    /**
     * Tapping the header flips the row between VISIBLE and GONE; OnMemberFrist and OnMemberBirth
     * do the same for their rows.
     */
    public void OnMemberPice(View view){
        if(piceflag){
            piceflag=false;
            binding.memberPiceTv.setVisibility(View.GONE);
        }else {
            piceflag = true;
            binding.memberPiceTv.setVisibility(View.VISIBLE);
        }
    }

    public void OnMemberFrist(View view){
        if(fristflag){
            fristflag=false;
            binding.memberFirstTv.setVisibility(View.GONE);
        }else {
            fristflag = true;
            binding.memberFirstTv.setVisibility(View.VISIBLE);
        }
    }

    public void OnMemberBirth(View view){
        if(birthflag){
            birthflag=false;
            binding.memberBrithTv.setVisibility(View.GONE);
        }else {
            birthflag = true;
            binding.memberBrithTv.setVisibility(View.VISIBLE);
        }
    }
}
