/*
 * Loads the user's already-evaluated rooms and shows them in a one-column list. setLayout inflates
 * the view, creates the HTTP model, finds the RecyclerView and starts the request right away. A
 * successful response is parsed with Gson. When its status is true, the code builds an
 * AlreadyEvaluateAdapter with the parsed list and attaches the adapter, a layout manager and an
 * item animator. Tapping a row opens RoomDetailsActivity for that row's room id.
 */
package cn.dalrabex.gary.my.roomevaluation.alreadyfragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseFragment;
import cn.dalrabex.gary.bean.alreadyevaluate.AlreadyEvaluateInfo;
import cn.dalrabex.gary.my.roomevaluation.alreadyfragment.adapter.AlreadyEvaluateAdapter;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.order.roomdetails.RoomDetailsActivity;

import com.google.gson.Gson;

public class AlreadyEvaluateFragment extends BaseFragment {

    HttpWorkModel getAlreadyEvaluateModel;

    RecyclerView recyclerView;

    AlreadyEvaluateAdapter alreadyEvaluateAdapter;

    Gson gson = new Gson();

    @Override
    public View setLayout(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.fragment_already_evaluate,null);

        // Must be created before getAlreadyEvaluateList runs a few lines below, because that
        // method calls into this model.
        getAlreadyEvaluateModel = new GetHttpModelImpl(getActivity());

        recyclerView = (RecyclerView)view.findViewById(R.id.already_evaluate_rv);

        getAlreadyEvaluateList();

        return view;
    }

    @Override
    public void getview(View view) {

    }

    @Override
    public void setview() {

    }

    public void getAlreadyEvaluateList(){

        // A failed request leaves the RecyclerView with no adapter and shows the error in a toast.
        getAlreadyEvaluateModel.HttpWorkModelInfo(UrlTool.getGetAlraedyEvaluateList(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {

                // Declared final so the click listener below can read the same parsed list the
                // adapter displays.
                final AlreadyEvaluateInfo alreadyEvaluateInfo = gson.fromJson(data,AlreadyEvaluateInfo.class);

                // When the status is false, nothing is attached, and the list stays empty with no
                // message shown.
                if (alreadyEvaluateInfo.isStatus() == true){

                    alreadyEvaluateAdapter = new AlreadyEvaluateAdapter(alreadyEvaluateInfo.getValue(),getActivity());

                    // A span count of 1 makes the grid lay out as a plain vertical list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);

                    recyclerView.setLayoutManager(gridLayoutManager);

                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

                    recyclerView.setAdapter(alreadyEvaluateAdapter);

                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    alreadyEvaluateAdapter.setOnItemClickListener(new AlreadyEvaluateAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position) {

                                Intent intent=new Intent(getActivity(),RoomDetailsActivity.class);

                                // The position comes from the adapter's layout position, so it
                                // indexes the same list this adapter was built from.
                                intent.putExtra("RoomId",alreadyEvaluateInfo.getValue().get(position).getRoomId());

                                startActivity(intent);
                        }
                    });

                }
            }

            @Override
            public void onError(String data) {
                // getActivity() returns null once the fragment is detached, and the response can
                // arrive after that, so the toast is skipped in that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
                }
            }
        },"");

    }

    @Override
    public void onClick(View v) {

    }
}
