/*
 * Injects the isWithDraw launch extra into a WallPaperAwardDialog; when the intent has no extras
 * or no such key, the field keeps its current value.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WallPaperAwardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WallPaperAwardDialog; any other object fails this cast.
    WallPaperAwardDialog substitute = (WallPaperAwardDialog)target;
    substitute.isWithDraw = substitute.getIntent().getExtras() == null ? substitute.isWithDraw : substitute.getIntent().getExtras().getBoolean("isWithDraw", substitute.isWithDraw);
  }
}
