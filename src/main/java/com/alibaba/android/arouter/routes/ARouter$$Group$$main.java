/*
 * Registers eighteen activity routes under group main. loadInto fills the map ARouter passes in,
 * keyed by path. Each value is a RouteMeta naming the activity class, the same path, the group and
 * the same trailing values. ARouter loads this group when a main path is first requested, after
 * ARouter$$Root$$app has mapped main to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.businessvideotwo.ui.activity.AboutUsActivity;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.ConsultingActivity;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;
import com.example.businessvideotwo.ui.activity.SplashActivity;
import com.example.businessvideotwo.ui.activity.TopicPageActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;

import java.util.Map;

/** The route group arouter-compiler generates for group "main": one RouteMeta per @Route class. */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // All eighteen entries share the last three arguments. A new route copies them and repeats
        // its path both as the key and inside the RouteMeta, with group main to match the prefix.
        atlas.put("/main/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/main/AboutUsActivity", "main", null, -1, -2147483648));
        atlas.put("/main/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/main/AgreementActivity", "main", null, -1, -2147483648));
        atlas.put("/main/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/main/CollectionActivity", "main", null, -1, -2147483648));
        atlas.put("/main/ConsultingActivity", RouteMeta.build(RouteType.ACTIVITY, ConsultingActivity.class, "/main/ConsultingActivity", "main", null, -1, -2147483648));
        atlas.put("/main/FootPrintActivity", RouteMeta.build(RouteType.ACTIVITY, FootPrintActivity.class, "/main/FootPrintActivity", "main", null, -1, -2147483648));
        atlas.put("/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/LoginActivity", "main", null, -1, -2147483648));
        atlas.put("/main/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/main/MessageActivity", "main", null, -1, -2147483648));
        atlas.put("/main/MessageCoreActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCoreActivity.class, "/main/MessageCoreActivity", "main", null, -1, -2147483648));
        // The path does not match the class: /main/OpenMemberActivity opens VipActivity, so
        // navigation must use this path.
        atlas.put("/main/OpenMemberActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/main/OpenMemberActivity", "main", null, -1, -2147483648));
        atlas.put("/main/RegisteredActivity", RouteMeta.build(RouteType.ACTIVITY, RegisteredActivity.class, "/main/RegisteredActivity", "main", null, -1, -2147483648));
        atlas.put("/main/SetPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, SetPhoneActivity.class, "/main/SetPhoneActivity", "main", null, -1, -2147483648));
        atlas.put("/main/SetUpActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpActivity.class, "/main/SetUpActivity", "main", null, -1, -2147483648));
        atlas.put("/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/SplashActivity", "main", null, -1, -2147483648));
        atlas.put("/main/TopicPageActivity", RouteMeta.build(RouteType.ACTIVITY, TopicPageActivity.class, "/main/TopicPageActivity", "main", null, -1, -2147483648));
        atlas.put("/main/UserInformationActivity", RouteMeta.build(RouteType.ACTIVITY, UserInformationActivity.class, "/main/UserInformationActivity", "main", null, -1, -2147483648));
        atlas.put("/main/VideoDetailVerActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailVerActivity.class, "/main/VideoDetailVerActivity", "main", null, -1, -2147483648));
        // The path is /main/VideoDetailsActivity, plural, but it opens VideoDetailActivity; the
        // vertical page keeps a path equal to its class name.
        atlas.put("/main/VideoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/main/VideoDetailsActivity", "main", null, -1, -2147483648));
        atlas.put("/main/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewActivity.class, "/main/WebviewActivity", "main", null, -1, -2147483648));
    }
}
