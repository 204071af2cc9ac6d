{
 "code": 0,
 "msg": "ok",
 "data": {
  "Recommended": [
   {
    "Name": "Video Hub",
    "PackageName": "com.demo.videohub",
    "Version": "2.0",
    "Description": "Movies and series on demand.",
    "Developers": "Demo Media",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/Video Hub.apk",
    "ModelName": [
     "robolectric",
     "X9-TV"
    ]
   },
   {
    "Name": "Radio Live",
    "PackageName": "com.demo.radiolive",
    "Version": "1.1",
    "Description": "Radio stations from around the world.",
    "Developers": "Demo Media",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/radio_live.apk",
    "ModelName": [
     "X9-TV"
    ]
   },
   {
    "Name": "Smart TV Guide",
    "PackageName": "com.demo.tvguide",
    "Version": "3.2",
    "Description": "What is on tonight.",
    "Developers": "Demo Tools",
    "Size": "1 KB",
    "Mouse": "N",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/orange.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/orange.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/tv_guide.apk",
    "ModelName": [
     "robolectric"
    ]
   }
  ],
  "Entertainment": [
   {
    "Name": "Video Hub",
    "PackageName": "com.demo.videohub",
    "Version": "2.0",
    "Description": "Movies and series on demand.",
    "Developers": "Demo Media",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/Video Hub.apk",
    "ModelName": [
     "robolectric",
     "X9-TV"
    ]
   },
   {
    "Name": "Game Box",
    "PackageName": "com.demo.gamebox",
    "Version": "1.0",
    "Description": "Casual games for the remote.",
    "Developers": "Demo Games",
    "Size": "1 KB",
    "Mouse": "Y",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/red.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/red.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/game_box.apk",
    "ModelName": [
     "X9-TV"
    ]
   },
   {
    "Name": "Kids Cartoons",
    "PackageName": "com.demo.cartoons",
    "Version": "1.4",
    "Description": "Cartoons for children.",
    "Developers": "Demo Media",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/purple.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/purple.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/cartoons.apk",
    "ModelName": [
     "robolectric"
    ]
   }
  ],
  "NewsSports": [
   {
    "Name": "News Now",
    "PackageName": "com.demo.newsnow",
    "Version": "5.0",
    "Description": "Headlines as they happen.",
    "Developers": "Demo News",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/news_now.apk",
    "ModelName": [
     "X9-TV",
     "robolectric"
    ]
   },
   {
    "Name": "Sport Score",
    "PackageName": "com.demo.sportscore",
    "Version": "2.3",
    "Description": "Live scores.",
    "Developers": "Demo News",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/sport_score.apk",
    "ModelName": [
     "X9-TV"
    ]
   }
  ],
  "Music": [
   {
    "Name": "Music Star",
    "PackageName": "com.demo.musicstar",
    "Version": "4.1",
    "Description": "Stream music on the big screen.",
    "Developers": "Demo Music",
    "Size": "1 KB",
    "Mouse": "Y",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/orange.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/orange.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/music_star.apk",
    "ModelName": [
     "robolectric"
    ]
   },
   {
    "Name": "Karaoke Night",
    "PackageName": "com.demo.karaoke",
    "Version": "1.0",
    "Description": "Sing along.",
    "Developers": "Demo Music",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/red.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/red.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/karaoke.apk",
    "ModelName": [
     "X9-TV"
    ]
   }
  ],
  "Tool": [
   {
    "Name": "File Manager",
    "PackageName": "com.demo.filemanager",
    "Version": "1.8",
    "Description": "Browse and manage files.",
    "Developers": "Demo Tools",
    "Size": "1 KB",
    "Mouse": "Y",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/purple.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/purple.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/file_manager.apk",
    "ModelName": [
     "robolectric"
    ]
   },
   {
    "Name": "App Store",
    "PackageName": "com.lc.appstore",
    "Version": "1.3",
    "Description": "This app store, newer version.",
    "Developers": "LC",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/blue.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/app_store.apk",
    "ModelName": [
     "robolectric",
     "X9-TV"
    ]
   },
   {
    "Name": "Cleaner",
    "PackageName": "com.demo.cleaner",
    "Version": "1.2",
    "Description": "Frees storage.",
    "Developers": "Demo Tools",
    "Size": "1 KB",
    "Mouse": "",
    "Icon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "BigIcon": "http://127.0.0.1:18765/App_Store/icon/green.png",
    "Path": "http://127.0.0.1:18765/App_Store/apk/cleaner.apk",
    "ModelName": [
     "X9-TV"
    ]
   }
  ]
 }
}
