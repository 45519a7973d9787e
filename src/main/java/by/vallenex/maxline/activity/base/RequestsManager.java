package by.vallenex.maxline.activity.base;

import android.content.Context;

import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.profile.GetInfo;
import by.vallenex.maxline.net.response.profile.User;
import by.vallenex.maxline.util.Setting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests made outside the presenters, such as after the quick login of DialogUtil.
 */
public class RequestsManager {

    /**
     * Loads the user's data into Setting, as the login screen does, and then refreshes the drawer
     * header of the calling activity. context must be a BaseDrawerActivity. A failed request
     * changes nothing.
     */
    public static void getUserInfo(String token, Context context) {
        new AppModule(context).getApi().callUserInfoFull(token).enqueue(new Callback<BaseResponse<GetInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<GetInfo>> call, Response<BaseResponse<GetInfo>> response) {
                if (response.body() == null || response.body().getData() == null
                        || response.body().getData().getUser() == null) return;
                User user = response.body().getData().getUser();
                String name = user.getLastName() + " " + user.getFirstName().charAt(0) + ". ";
                if (!user.getMiddleName().trim().equals("")) {
                    name += user.getMiddleName().charAt(0) + ".";
                }
                Setting setting = Setting.getInstance(context);
                setting.setName(name);
                setting.setWallet(user.getMoney());
                setting.setPhone(user.getPhone());
                setting.setCurrency(user.getCurrency());
                setting.setBill(user.getId());
                setting.setBonus(user.getBonus());
                setting.setIsUserVerified(user.getPassport().length() >= 8 ? 1 : 0);
                setting.saveAll();
                ((BaseDrawerActivity) context).updateHeader();
            }

            @Override
            public void onFailure(Call<BaseResponse<GetInfo>> call, Throwable t) {
            }
        });
    }
}
